// Stand-in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) as the About screen names it.
package b.f.b.b.a;

public final class AdRequest {

    public static final class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
