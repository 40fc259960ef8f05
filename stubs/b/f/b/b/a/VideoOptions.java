// Stand-in for AdMob's VideoOptions (com.google.android.gms.ads.VideoOptions) with its Builder.
package b.f.b.b.a;

public final class VideoOptions {
    public final boolean a;

    public VideoOptions(Builder builder, Object unused) {
        this.a = builder.a;
    }

    public static final class Builder {
        /** Start muted. */
        public boolean a;
    }
}
