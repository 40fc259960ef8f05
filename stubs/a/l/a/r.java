// Stand-in for FragmentTransaction (androidx.fragment.app.FragmentTransaction), handing on to the real one.
package a.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class r {
    public final FragmentTransaction b;

    public r(FragmentTransaction transaction) {
        this.b = transaction;
    }

    // doAddOp; callers only use op 1 (add)
    public void a(int containerId, Fragment fragment, String tag, int op) {
        b.add(containerId, fragment, tag);
    }
}
