// Stand-in for AdMob's internal rewarded ad: loads at once with an empty ad; showing it opens then closes it.
package b.f.b.b.f.a;

import android.app.Activity;
import android.content.Context;

import b.f.b.b.a.u.b_2;
import b.f.b.b.a.u.c_2;

public final class fh {
    public final Context b;
    public final String c;
    public boolean d;

    public fh(Context context, String adUnitId) {
        this.b = context;
        this.c = adUnitId;
    }

    public void a(c_2 callback) {
        d = true;
        callback.a();
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return d;
    }

    /** Shows the loaded ad once. */
    public void a(Activity activity, b_2 callback) {
        if (!d) {
            callback.a(0);
            return;
        }
        d = false;
        callback.b();
        callback.a();
    }
}
