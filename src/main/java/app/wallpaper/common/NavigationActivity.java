/*
 * Base activity for screens with a bottom navigation bar and a view pager. After each
 * setContentView, onContentChanged looks up both views by id and registers the activity as the
 * bar's selection listener, so subclasses supply that callback. Bar heights and translucency come
 * from one SystemBarTintManager, created on first use. Each translucency answer is worked out once
 * per activity and then reused.
 */
package app.wallpaper.common;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pritatro.real4kwallpapers.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * A base {@link AppCompatActivity} which provide reference to {@link BottomNavigation}.
 */
public abstract class NavigationActivity extends AppCompatActivity implements BottomNavigation.OnMenuItemSelectionListener{

    /**
     * Meaningful only once statusTranslucentChecked is true.
     */
    public boolean statusTranslucent;

    public boolean statusTranslucentChecked;

    /**
     * Meaningful only once navTranslucentChecked is true.
     */
    public boolean navTranslucent;

    public boolean navTranslucentChecked;

    /**
     * Null when the layout lacks R.id.BottomNavigation; getBottomNavigation retries the lookup.
     */
    public BottomNavigation bottomNavigation;

    public ViewPager viewPager;

    public SystemBarTintManager tintManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onContentChanged() {
        // Runs after setContentView, so the views looked up below exist by now.
        super.onContentChanged();

        viewPager = findViewById(R.id.ViewPager01);
        bottomNavigation = findViewById(R.id.BottomNavigation);

        // A layout without the bar is allowed; no listener is set then.
        if (null != bottomNavigation) {
            bottomNavigation.setOnMenuItemClickListener(this);
        }
    }

    /**
     * Returns the status bar height.
     *
     * @return The status bar height.
     */
    public int getStatusBarHeight() {
        // Goes through getTintManager, so the first call creates the manager.
        return getTintManager().getConfig().getStatusBarHeight();
    }

    /**
     * Returns the navigation bar height.
     *
     * @return The navigation bar height.
     */
    public int getNavigationBarHeight() {
        return getTintManager().getConfig().getNavigationBarHeight();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean isStatusTranslucent() {
        if (!statusTranslucentChecked) {
            // Below KitKat the answer is false; otherwise the translucent-status window flag
            // decides, once per activity.
            statusTranslucent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            statusTranslucentChecked = true;
        }
        return statusTranslucent;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean isNavTranslucent() {
        if (!navTranslucentChecked) {
            // Read before the version check, so the tint manager is created even below KitKat.
            SystemBarTintManager.SystemBarConfig config = getTintManager().getConfig();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int flag = getWindow().getAttributes().flags;
                boolean translucentNavFlag = (flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                // All four must hold: the translucent-navigation flag is set, and a navigation bar
                // exists, sits at the bottom and has a height above 0. A bar on the side gives
                // false.
                navTranslucent = translucentNavFlag && config.hasNavigtionBar() && config.isNavigationAtBottom() && config.getNavigationBarHeight() > 0;
            }
            // Set even below KitKat, where navTranslucent stays false.
            navTranslucentChecked = true;
        }
        return navTranslucent;
    }

    /**
     * Returns the {@link BottomNavigation}.
     *
     * @return The {@link BottomNavigation}.
     */
    public BottomNavigation getBottomNavigation() {
        if (bottomNavigation == null) {
            // Try to get again the Bottom Navigation.
            bottomNavigation = findViewById(R.id.BottomNavigation);
        }
        return bottomNavigation;
    }

    public SystemBarTintManager getTintManager() {
        // Created from this activity on first use and reused after that.
        if (tintManager == null) {
            tintManager = new SystemBarTintManager(this);
        }
        return tintManager;
    }

    public ViewPager getViewPager() {
        // Null until onContentChanged has run, or when the layout lacks ViewPager01.
        return viewPager;
    }
}
