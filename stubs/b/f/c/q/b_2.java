// Stand-in for FirebaseRemoteConfig.activate (as the continuation of a fetch): fetched values become active.
package b.f.c.q;

import b.f.b.b.m.h_2;
import b.f.b.b.m.k_2;

public final class b_2 implements b.f.b.b.m.g_2<Void, Boolean> {

    final g_2 a;

    public b_2(g_2 config) {
        a = config;
    }

    @Override
    public h_2<Boolean> a(Void unused) {
        b.f.c.q.p.f_2 fetched = a.g.f.c();
        if (fetched == null) return k_2.a(false);
        // No fetch-time check against the active values, unlike Firebase's activate.
        a.d.a(fetched);
        a.g.f.a(null);
        return k_2.a(true);
    }
}
