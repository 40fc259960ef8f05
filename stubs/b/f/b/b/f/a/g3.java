// Stand-in for AdMob's MediaContent (com.google.android.gms.ads.MediaContent) over the engine's media.
package b.f.b.b.f.a;

public final class g3 {
    public final f3 a;

    public g3(f3 media) {
        this.a = media;
    }
}
