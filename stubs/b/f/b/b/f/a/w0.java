// Stand-in for AdMob's internal wrapper of NativeAdOptions.
package b.f.b.b.f.a;

import b.f.b.b.a.n.NativeAdOptions;

public final class w0 {
    public final NativeAdOptions a;

    public w0(NativeAdOptions options) {
        this.a = options;
    }
}
