// Stand-in for AdMob's NativeAd.Image (com.google.android.gms.ads.formats.NativeAd.Image).
package b.f.b.b.f.a;

import android.graphics.drawable.Drawable;

public final class n2 {
    public Drawable b_4;
}
