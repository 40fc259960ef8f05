// Stand-in for the fragment back-stack record (androidx.fragment.app.BackStackRecord), handing on to the real transaction.
package a.l.a;

import androidx.fragment.app.FragmentTransaction;

public class a_2 extends r {

    public a_2(FragmentTransaction transaction) {
        super(transaction);
    }

    // commitInternal(allowStateLoss)
    public int a(boolean allowStateLoss) {
        return allowStateLoss ? b.commitAllowingStateLoss() : b.commit();
    }
}
