package b.g.a;

import android.widget.FrameLayout;

import b.f.b.b.a.n.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pritatro.real4kwallpapers.AboutActivity;
import com.pritatro.real4kwallpapers.R;

/**
 * Shows a loaded native ad on the About screen: keeps it in nativeAd (released in onDestroy),
 * inflates the ad layout into the ad frame, replacing any earlier ad, and fills it in.
 */
public final class AboutNativeAdLoadedListener implements UnifiedNativeAd.a_2 {
    public final AboutActivity activity;

    public AboutNativeAdLoadedListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(UnifiedNativeAd ad) {
        // The ad is kept on the activity so onDestroy can release it.
        activity.nativeAd = ad;
        FrameLayout frameLayout = activity.findViewById(R.id.ad_frame);
        // Inflated without attaching, so it is filled in before it is added to the frame below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, frameLayout, false);
        activity.populateNativeAdView(ad, adView);
        // Clearing first keeps only one ad in the frame when a later ad replaces an earlier one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
