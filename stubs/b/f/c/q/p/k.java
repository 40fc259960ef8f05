// Stand-in for ConfigFetchHandler (com.google.firebase.remoteconfig.internal.ConfigFetchHandler); no server here.
package b.f.c.q.p;

import b.f.b.b.m.h_2;
import b.f.b.b.m.k_2;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class k {

    // default minimum fetch interval: 12 hours
    public static final long j = 43200L;

    public final Executor c;
    // fetched configs
    public final c_2 f;
    public final m h;

    public k(Executor executor, c_2 fetched, m metadata) {
        c = executor;
        f = fetched;
        h = metadata;
    }

    // fetchIfCacheExpiredAndNotThrottled: the cached fetch while it is younger than the interval, else a fetch,
    // which fails as there is no config server.
    public static h_2<f_2> a(k handler, long interval, h_2<f_2> cached) {
        f_2 last = cached.c() ? cached.b() : null;
        if (last != null && last.b.getTime() + interval * 1000L > System.currentTimeMillis()) return cached;
        return k_2.b(new IOException("No Remote Config server to fetch from"));
    }
}
