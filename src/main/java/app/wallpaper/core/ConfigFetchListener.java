package app.wallpaper.core;

import android.util.Log;

import app.wallpaper.common.AppUtils;

import b.f.b.b.m.c_2;
import b.f.b.b.m.h_2;
import b.f.c.q.g_2;

import com.pritatro.real4kwallpapers.SplashActivity;

/**
 * Ends the remote config fetch. Success and failure are handled alike: the flags are read from the
 * activated values (or the defaults) and startup goes on to the service health check.
 */
public final class ConfigFetchListener implements c_2<Boolean> {

    public final SplashActivity activity;

    public ConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Boolean> task) {
        // A failed fetch is only logged; the reads below then fall back to the activated or
        // default values.
        if (!task.c()) {
            Log.d("REMOTE_CONFIG", "Fetch failed, using defaults: " + task.a());
        }
        g_2 config = activity.remoteConfig;
        AppUtils.enabled = config.a("ads_enabled");
        AppUtils.defaultCount = (int) config.b("default_count");
        AppUtils.useWasabiUrl = config.a("use_wasabi_url");
        AppUtils.azureUrlFallback = config.a("azure_url_fallback");
        // Both outcomes reach this call, so a failed fetch never stops startup at the splash
        // screen.
        SplashActivity.checkServiceHealthFor(activity, activity);
    }
}
