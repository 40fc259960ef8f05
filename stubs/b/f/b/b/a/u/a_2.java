// Stand-in for AdMob's RewardedAd (com.google.android.gms.ads.rewarded.RewardedAd).
package b.f.b.b.a.u;

import android.content.Context;

import b.f.b.b.a.d_2;
import b.f.b.b.f.a.fh;

public final class a_2 {
    public final fh a_5;

    public a_2(Context context, String adUnitId) {
        a_5 = new fh(context, adUnitId);
    }

    /** Loads the ad; the callback hears of it at once. */
    public void a(d_2 request, c_2 callback) {
        a_5.a(callback);
    }
}
