// Stand-in for AdMob's UnifiedNativeAd (com.google.android.gms.ads.formats.UnifiedNativeAd): the asset getters.
package b.f.b.b.a.n;

import b.f.b.b.a.VideoController;

public abstract class UnifiedNativeAd {
    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract String h();

    public abstract VideoController i();

    /** Told when a native ad has loaded (OnUnifiedNativeAdLoadedListener). */
    public interface a_2 {
        void a(UnifiedNativeAd ad);
    }
}
