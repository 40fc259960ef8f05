// Stand-in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) with its Builder.
package b.f.b.b.a;

import b.f.b.b.f.a.j42;

public final class d_2 {
    public final j42 a = new j42();

    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
