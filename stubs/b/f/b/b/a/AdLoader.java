// Stand-in for AdMob's AdLoader (com.google.android.gms.ads.AdLoader).
package b.f.b.b.a;

import android.content.Context;

import b.f.b.b.f.a.g22;

public final class AdLoader {
    public final Context a;
    public final g22 b;

    public AdLoader(Context context, g22 loader) {
        this.a = context;
        this.b = loader;
    }

    public void loadAd(AdRequest request) {
        // Delivers at once; AdMob loads asynchronously.
        b.a();
    }
}
