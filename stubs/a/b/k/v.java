// Stand-in for Google's Preconditions (com.google.android.gms.common.internal.Preconditions) as AdMob uses it.
package a.b.k;

public final class v {
    /** Returns the reference, or throws NullPointerException with the message if it is null. */
    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
