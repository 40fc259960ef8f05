// Stand-in for AdMob's internal interstitial: loads at once with an empty ad; showing it opens then closes it.
package b.f.b.b.f.a;

import android.content.Context;

import b.f.b.b.a.b_2;

public final class l42 {
    public final Context a;
    public boolean b_4;
    public String d;
    public b_2 e;

    public l42(Context context) {
        this.a = context;
    }

    /** Loads an ad for the request. */
    public void a(j42 request) {
        b_4 = true;
        if (e != null) {
            e.c();
        }
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean b() {
        return b_4;
    }

    /** Shows the loaded ad once. */
    public void c() {
        if (!b_4) {
            return;
        }
        b_4 = false;
        if (e != null) {
            e.b();
            e.a();
        }
    }
}
