// Stand-in for FirebaseRemoteConfig (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
package b.f.c.q;

import android.content.Context;

import b.f.c.q.p.c_2;
import b.f.c.q.p.k;
import b.f.c.q.p.m;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g_2 {

    public final Context a;
    public final ExecutorService c;
    // active, defaults
    public final c_2 d = new c_2();
    public final c_2 f = new c_2();
    public final k g;

    g_2(Context context) {
        a = context;
        c = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "remote-config");
            t.setDaemon(true);
            return t;
        });
        g = new k(c, new c_2(), new m(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
    }

    // the active value, else the default, else null
    String d(String key) {
        String value = d.d(key);
        return value != null ? value : f.d(key);
    }

    // getBoolean
    public boolean a(String key) {
        String value = d(key);
        // Only true in any case or 1 give true here, while Firebase also takes t, yes, y and on.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    // getLong
    public long b(String key) {
        try {
            return Long.parseLong(d(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
