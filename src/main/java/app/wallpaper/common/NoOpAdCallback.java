package app.wallpaper.common;

import b.f.b.b.a.u.c_2;

/**
 * An ad callback that does nothing.
 */
public final class NoOpAdCallback extends c_2 {
    /**
     * Both overrides ignore their calls, so the reward result is dropped.
     */
    @Override
    public void a(int rewardResult) {
        // Do nothing.
    }

    @Override
    public void a() {
        // Do nothing.
    }
}
