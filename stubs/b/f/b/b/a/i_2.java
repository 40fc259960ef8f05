// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.InterstitialAd).
package b.f.b.b.a;

import android.content.Context;

import b.f.b.b.f.a.l42;

public final class i_2 {
    public final l42 a_5;

    public i_2(Context context) {
        a_5 = new l42(context);
    }

    public void a(String adUnitId) {
        // Overwrites freely; AdMob throws if set twice.
        a_5.d = adUnitId;
    }

    public void a(b_2 listener) {
        a_5.e = listener;
    }
}
