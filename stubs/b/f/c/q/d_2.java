// Stand-in for the last step of FirebaseRemoteConfig.fetch: the fetched config maps to no result.
package b.f.c.q;

import b.f.b.b.m.g_2;
import b.f.b.b.m.h_2;
import b.f.b.b.m.k_2;

public final class d_2 implements g_2<b.f.c.q.p.f_2, Void> {

    public static final d_2 a = new d_2();

    @Override
    public h_2<Void> a(b.f.c.q.p.f_2 fetched) {
        return k_2.a((Void) null);
    }
}
