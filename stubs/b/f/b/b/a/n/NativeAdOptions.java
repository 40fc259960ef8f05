// Stand-in for AdMob's NativeAdOptions (com.google.android.gms.ads.formats.NativeAdOptions) with its Builder.
package b.f.b.b.a.n;

import b.f.b.b.a.VideoOptions;

public final class NativeAdOptions {
    public final VideoOptions a;

    public NativeAdOptions(Builder builder) {
        this.a = builder.e;
    }

    public static final class Builder {
        public VideoOptions e;

        public NativeAdOptions a() {
            return new NativeAdOptions(this);
        }
    }
}
