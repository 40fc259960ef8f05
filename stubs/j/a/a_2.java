// Stand-in for Timber (timber.log.Timber), handing on to the real one.
package j.a;

import timber.log.Timber;

public final class a_2 {
    // Timber's forest: the tree that hands each call to all planted trees
    public static final b_2 c = new b_2();

    public static final class b_2 {
        // log
        public void a(int priority, String message, Object... args) {
            Timber.log(priority, message, args);
        }
    }
}
