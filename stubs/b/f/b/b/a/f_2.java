// Stand-in for AdMob's banner AdView (com.google.android.gms.ads.AdView): an empty frame; loading shows nothing.
package b.f.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public final class f_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: with no ad server there is no creative to show. */
    public void a(d_2 request) {
    }
}
