// Stand-in for AdMob's RewardedAdLoadCallback (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback).
package b.f.b.b.a.u;

public abstract class c_2 {
    /** Ad loaded. */
    public void a() {
    }

    /** Ad failed to load, with the error code. */
    public void a(int errorCode) {
    }
}
