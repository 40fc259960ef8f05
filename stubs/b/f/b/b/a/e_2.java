// Stand-in for AdMob's AdSize (com.google.android.gms.ads.AdSize), sizes in dp.
package b.f.b.b.a;

import android.content.Context;

public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** Anchored adaptive banner for the given width: about a sixth of the width, 50 to 90 dp high. */
    public static e_2 a(Context context, int width) {
        return new e_2(width, Math.max(50, Math.min(90, width / 6)));
    }
}
