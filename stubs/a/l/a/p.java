// Stand-in for FragmentPagerAdapter (androidx.fragment.app.FragmentPagerAdapter), handing on to the real one.
package a.l.a;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class p extends FragmentPagerAdapter {

    public p(h_2 manager) {
        super(manager.b);
    }
}
