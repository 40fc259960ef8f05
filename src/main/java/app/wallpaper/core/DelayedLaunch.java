package app.wallpaper.core;

import com.pritatro.real4kwallpapers.SplashActivity;

/**
 * Opens the main screen once the splash delay is over.
 */
public class DelayedLaunch implements Runnable {
    public final SplashActivity activity;

    public DelayedLaunch(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The delay is set where this is posted; run itself only opens the main screen.
        activity.openMainActivity();
    }
}
