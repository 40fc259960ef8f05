// Stand-in for AdMob's internal UnifiedNativeAd: an empty ad, every asset null and no video.
package b.f.b.b.f.a;

import b.f.b.b.a.VideoController;
import b.f.b.b.a.n.UnifiedNativeAd;

/**
 * Every asset getter gives null, whereas a loaded AdMob ad always has a headline.
 */
public final class d3 extends UnifiedNativeAd {
    public final c3 a = new c3();
    public final VideoController b = new VideoController();
    /** Icon. */
    public n2 c;

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public VideoController i() {
        return b;
    }
}
