// Stand-in for AdMob's OnInitializationCompleteListener (com.google.android.gms.ads.initialization).
package b.f.b.b.a.q;

public interface c_2 {
    void a(b_2 status);
}
