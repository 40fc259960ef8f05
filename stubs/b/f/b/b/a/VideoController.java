// Stand-in for AdMob's VideoController (com.google.android.gms.ads.VideoController); an empty ad has no video.
package b.f.b.b.a;

public final class VideoController {
    public VideoLifecycleCallbacks b;

    /** Whether the ad has video. */
    public boolean a() {
        // Always false here; AdMob reports whether the ad has video.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.b = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Video ended. */
        public void a() {
        }
    }
}
