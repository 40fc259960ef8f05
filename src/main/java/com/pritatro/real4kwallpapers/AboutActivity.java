/*
 * Shows the about screen: onCreate inflates the layout and runs setupViews, which styles the
 * toolbar, pads it below a translucent status bar, animates the content, fills in the app version
 * and wires a profile link. When AppUtils reports ads enabled, setupViews also builds a native ad
 * loader and starts a load whose listeners receive this activity. populateNativeAdView copies a
 * loaded ad's assets into a UnifiedNativeAdView. onDestroy releases the ad held in the public
 * nativeAd field, if one is set.
 */
package com.pritatro.real4kwallpapers;

import a.b.k.v;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.f.b.b.a.AdLoader;
import b.f.b.b.a.AdRequest;
import b.f.b.b.a.VideoController;
import b.f.b.b.a.VideoOptions;
import b.f.b.b.a.n.NativeAdOptions;
import b.f.b.b.a.n.UnifiedNativeAd;
import b.f.b.b.b.l.e_2;
import b.f.b.b.f.a.a22;
import b.f.b.b.f.a.c12;
import b.f.b.b.f.a.d3;
import b.f.b.b.f.a.g3;
import b.f.b.b.f.a.h22;
import b.f.b.b.f.a.i9;
import b.f.b.b.f.a.m3;
import b.f.b.b.f.a.w0;
import b.g.a.AboutAdListener;
import b.g.a.AboutNativeAdLoadedListener;
import app.wallpaper.common.AppUtils;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class AboutActivity  extends AppCompatActivity {

    /**
     * Ad shown on this screen; it is null until assigned, and onDestroy only releases it when it
     * is non-null.
     */
    public UnifiedNativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupViews();
    }

    public void setupViews() {

        Toolbar mToolbar = findViewById(R.id.toolbar_about);
        // Title text in near-opaque white, parsed from an ARGB string.
        mToolbar.setTitleTextColor(Color.parseColor("#e6ffffff"));
        mToolbar.setTitle(getResources().getString(R.string.about_title));
        setSupportActionBar(mToolbar);
        // Shows the up arrow; onSupportNavigateUp() answers it by acting as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // With a translucent status bar the toolbar draws under it, so its top padding is set to
        // the bar height; the SystemBarTintManager kept in AppUtils is created on first need and
        // reused afterwards.
        if (AppUtils.isStatusBarTranslucent(this)) {
            if (AppUtils.tintManager == null) {
                AppUtils.tintManager = new SystemBarTintManager(this);
            }
            mToolbar.setPadding(0, AppUtils.tintManager.getConfig().getStatusBarHeight(), 0, 0);
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_about_card_show);

        ScrollView mScrollView = findViewById(R.id.scroll_about);
        mScrollView.startAnimation(animation);

        TextView versionView = findViewById(R.id.tv_about_version);
        TextView instagramView = findViewById(R.id.instagram_account);
        // Tapping the account text sends an ACTION_VIEW intent for the profile URL, which opens in
        // whichever app handles that link.
        instagramView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_profile"));
                startActivity(browserIntent);
            }
        });

        // This fade runs from invisible to opaque over 300 ms after waiting 600 ms from
        // startAnimation, so the version text is fully shown 900 ms after the call.
        AlphaAnimation animation1 = new AlphaAnimation(0F, 1.0F);
        animation1.setDuration(300);
        animation1.setStartOffset(600);

        // The version string stays empty if the package lookup throws, so the version view then
        // shows blank text instead of failing onCreate.
        String app_veriosn = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            app_veriosn = "V: " + pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionView.setText(app_veriosn);
        versionView.startAnimation(animation1);



        //TODO：有广告的版本显示google native ad。
        if(AppUtils.areAdsEnabled(this)) {
            // Each registration on the builder below sits in its own try: a RemoteException is
            // only logged, and the later steps still run.
            String ad_unit_id = getResources().getString(R.string.native_ad_about_activity);
            v.b(this, "context cannot be null");
            h22 adLoaderBuilder = a22.j.b_4.a(this, ad_unit_id, new i9());
            AboutNativeAdLoadedListener adListner = new AboutNativeAdLoadedListener(this);

            try {
                adLoaderBuilder.a(new m3(adListner));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }

            // Video options built from this builder, with its a flag set, are stored on the native
            // options builder before that builder produces adOptions.
            VideoOptions.Builder nativeAdOptions = new VideoOptions.Builder();
            nativeAdOptions.a = true;
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.e = new VideoOptions(nativeAdOptions, null);

            NativeAdOptions adOptions = adOptionsBuilder.a();

            try {
                adLoaderBuilder.a(new w0(adOptions));
            } catch (RemoteException e) {
                e_2.d("Failed to specify native ad options", e);
            }


            AboutAdListener adListener = new AboutAdListener(this);

            try {
                adLoaderBuilder.a(new c12(adListener));
            } catch (RemoteException e) {
                e_2.d("Failed to set AdListener.", e);
            }

            // If the build fails, no ad is loaded.
            AdLoader innerAdLoader;
            try {
                innerAdLoader = new AdLoader(this, adLoaderBuilder.r0());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
                return;
            }
            // A default AdRequest, with nothing set on its builder, starts the load; results
            // arrive through the listeners registered above, not through a return value.
            final AdRequest adRequest = new AdRequest.Builder().a();
            innerAdLoader.loadAd(adRequest);
        }

    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Every asset view is registered with adView first, so the getters used below return these
        // same children.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        com.google.android.gms.ads.formats.MediaView mediaView1 = adView.getMediaView();
        // Media content stays null when the ad has none or the lookup throws a RemoteException,
        // and the media view then receives that null.
        g3 mediaContent = null;
        try {
            mediaContent = ((d3)nativeAd).a.C0() != null ? new g3(((d3) nativeAd).a.C0()) : null;
        } catch (RemoteException e) {
            e_2.c("", e);
        }
        mediaView1.setMediaContent(mediaContent);

        // Missing text assets use INVISIBLE, which keeps their space in the layout, whereas a
        // missing icon below uses GONE and collapses its slot.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (((d3)nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d3)nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            // The rating number is converted to the float that RatingBar takes.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after all asset views are registered and filled in.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController mVideoController = nativeAd.i();

        // A lifecycle callback is registered only when the controller's a() returns true, and its
        // a() override does nothing.
        if (mVideoController.a()) {
            mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                }
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        // The held ad is destroyed before super.onDestroy(); a RemoteException there is logged and
        // teardown continues.
        if (nativeAd != null) {
            try {
                ((d3) nativeAd).a.destroy();
            } catch (RemoteException e) {
                e_2.c("", e);
            }
        }
        super.onDestroy();
    }
}
