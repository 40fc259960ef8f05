// Stand-in for AdMob's internal client registry: a22.j.b_4 makes native ad loader builders.
package b.f.b.b.f.a;

import android.content.Context;

public final class a22 {
    public static final a22 j = new a22();

    public final a_2 b_4 = new a_2();

    public static final class a_2 {
        public h22 a(Context context, String adUnitId, i9 adapterCreator) {
            return new h22(context, adUnitId);
        }
    }
}
