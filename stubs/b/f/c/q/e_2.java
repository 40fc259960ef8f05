// Stand-in for the settings step of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings.
package b.f.c.q;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {

    final g_2 a;
    final l b;

    public e_2(g_2 config, l settings) {
        a = config;
        b = settings;
    }

    @Override
    public Void call() {
        a.g.h.a.edit().putLong("minimum_fetch_interval_in_seconds", b.a).commit();
        return null;
    }
}
