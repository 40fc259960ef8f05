package com.pritatro.real4kwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * Start: the launcher activity goes on to the main screen; prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Before
    public void startProviders() {
        // Android creates the manifest's content providers when the app starts; Robolectric doesn't.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.pritatro.real4kwallpapers.firebaseinitprovider").close();
    }

    @Test
    public void splashOpensMainScreenWithBundledData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigation navigation = main.getBottomNavigation();
        ViewPager pager = main.getViewPager();
        System.out.println("Main screen: " + main.getTitle());
        for (int tab = 0; tab < navigation.getMenuItemCount(); tab++) {
            pager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            int items = pager.getAdapter() == null ? 0 : count(main, tab);
            System.out.println("  tab " + tab + " " + navigation.getMenuItemTitle(tab) + ": " + items + " items");
        }
        assertTrue(main.randomFragment.adapter.getItemCount() > 0);
    }

    private static int count(MainActivity main, int tab) {
        switch (tab) {
            case 0: return main.randomFragment.adapter.getItemCount();
            case 1: return main.downloadedFragment.adapter.getItemCount();
            case 2: return main.favedFragment.adapter.getItemCount();
            default: return main.viewedFragment.adapter.getItemCount();
        }
    }
}
