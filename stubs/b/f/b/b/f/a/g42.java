// Stand-in for AdMob's MobileAds initialisation (internal singleton); initialising completes at once.
package b.f.b.b.f.a;

import android.content.Context;

import b.f.b.b.a.q.b_2;
import b.f.b.b.a.q.c_2;

public final class g42 {
    public static final g42 b = new g42();

    public static g42 a() {
        return b;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
