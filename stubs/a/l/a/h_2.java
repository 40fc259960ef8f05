// Stand-in for the fragment manager (androidx.fragment.app.FragmentManager), handing on to the real one.
package a.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class h_2 {
    public final FragmentManager b;

    public h_2(FragmentManager manager) {
        this.b = manager;
    }

    // findFragmentById
    public Fragment a(int id) {
        return b.findFragmentById(id);
    }

    // beginTransaction
    public r a() {
        return new a_2(b.beginTransaction());
    }
}
