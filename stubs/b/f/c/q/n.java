// Stand-in for the Remote Config component (com.google.firebase.remoteconfig.RemoteConfigComponent).
package b.f.c.q;

import android.content.Context;

public final class n {

    final Context a;
    g_2 b;

    public n(Context context) {
        a = context;
    }

    // the default remote config
    public synchronized g_2 a() {
        if (b == null) b = new g_2(a);
        return b;
    }
}
