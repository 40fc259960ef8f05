// Stand-in for AdMob's internal wrapper of the native-ad-loaded listener.
package b.f.b.b.f.a;

import b.f.b.b.a.n.UnifiedNativeAd;

public final class m3 {
    public final UnifiedNativeAd.a_2 a;

    public m3(UnifiedNativeAd.a_2 listener) {
        this.a = listener;
    }
}
