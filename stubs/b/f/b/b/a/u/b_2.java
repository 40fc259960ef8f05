// Stand-in for AdMob's RewardedAdCallback (com.google.android.gms.ads.rewarded.RewardedAdCallback).
package b.f.b.b.a.u;

public abstract class b_2 {
    /** Ad closed. */
    public void a() {
    }

    /** Ad opened. */
    public void b() {
    }

    /** Ad failed to show, with the error code. */
    public void a(int errorCode) {
    }
}
