package app;

import androidx.viewpager.widget.ViewPager;

import com.pritatro.real4kwallpapers.MainActivity;

/**
 * Selects the bottom navigation tab of the page the pager settles on.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the tab index, so pages and tabs must share one
        // order.
        activity.getBottomNavigation().setSelectedIndex(position, true);
    }
}
