// Stand-in for ConfigCacheClient (com.google.firebase.remoteconfig.internal.ConfigCacheClient), kept in memory.
package b.f.c.q.p;

import b.f.b.b.m.h_2;
import b.f.b.b.m.k_2;

public final class c_2 {

    f_2 a;

    // put
    public synchronized h_2<f_2> a(f_2 container) {
        a = container;
        return k_2.a(container);
    }

    // get
    public synchronized h_2<f_2> b() {
        return k_2.a(a);
    }

    // the stored container, or null
    public synchronized f_2 c() {
        return a;
    }

    // the stored value of a key, or null
    public synchronized String d(String key) {
        return a != null && a.a.has(key) ? a.a.optString(key) : null;
    }
}
