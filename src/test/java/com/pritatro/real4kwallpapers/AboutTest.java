/*
 * Robolectric tests of the About screen, each building the activity through its full lifecycle.
 * Ads are switched off before each test, so the first test sees the screen without an ad and the
 * second turns ads on itself before building.
 */
package com.pritatro.real4kwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wallpaper.common.AppUtils;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends AppTest {
    @Before
    public void adsOff() {
        // AppUtils.enabled is static and outlives a test, so it is reset here; otherwise the ad
        // test would leave ads on for whatever runs next.
        AppUtils.enabled = false;
    }

    @Test // "V: " + manifest version, Instagram link opens VIEW, no ad with ads off, up arrow finishes
    public void aboutShowsVersionLinkAndUp() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V: " + a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName,
                ((TextView) a.findViewById(R.id.tv_about_version)).getText().toString());
        a.findViewById(R.id.instagram_account).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.instagram.com/example_profile", view.getDataString());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ad_frame)).getChildCount());
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test // ads on: the native ad layout goes into ad_frame; empty assets INVISIBLE, the icon GONE
    public void aboutShowsNativeAdWhenAdsOn() {
        // Set before the activity is built, since the ad frame is already filled when setup
        // returns, with no further step in this test.
        AppUtils.enabled = true;
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The inflated ad layout is the frame's first child.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ((ViewGroup) a.findViewById(R.id.ad_frame)).getChildAt(0);
        assertTrue(ad.isShown());
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
