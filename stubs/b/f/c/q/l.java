// Stand-in for FirebaseRemoteConfigSettings (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings).
package b.f.c.q;

import b.f.c.q.p.k;

public final class l {

    // minimum fetch interval in seconds
    public final long a;

    public l(b_2 builder, Object unused) {
        a = builder.b_4;
    }

    public static final class b_2 {
        public long b_4 = k.j;
    }
}
