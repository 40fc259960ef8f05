/*
 * Starts the splash activity, waits until it starts another activity and checks that this is
 * MainActivity, then builds MainActivity from the captured intent and visits each bottom tab in
 * turn, printing and checking each tab's item count.
 */
package com.pritatro.real4kwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * The README's start command: the launcher activity goes on to the main screen, which
 * is printed tab by tab.
 */
public class AppLaunchTest extends AppTest {
    /**
     * A field rather than a local, because the waitFor lambda assigns it and a Java lambda may
     * only read effectively final locals.
     */
    public Intent started;

    @Test
    public void splashOpensMainScreenWithBundledData() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        BottomNavigation navigation = main.getBottomNavigation();
        ViewPager pager = main.getViewPager();
        System.out.println("Main screen: " + main.getTitle());
        int[] counts = new int[4];
        for (int tab = 0; tab < navigation.getMenuItemCount(); tab++) {
            pager.setCurrentItem(tab);
            // Idling lets the page switch and the fragment's list loading run before its adapter
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Tab 0 is the random grid, 1 the categories, 2 the sorted grid and 3 the favourites.
            counts[tab] = (tab == 0 ? main.randomFragment.adapter : tab == 1 ? main.categoryFragment.adapter
                    : tab == 2 ? main.sortedFragment.adapter : main.favoritesFragment.adapter).getItemCount();
            System.out.println("  tab " + tab + " " + navigation.getMenuItemTitle(tab) + ": " + counts[tab] + " items");
        }
        // The bundled data holds 6 wallpapers in 3 categories; nothing is a favourite yet.
        assertEquals("[6, 3, 6, 0]", java.util.Arrays.toString(counts));
    }
}
