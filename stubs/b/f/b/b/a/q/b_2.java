// Stand-in for AdMob's InitializationStatus (com.google.android.gms.ads.initialization.InitializationStatus).
package b.f.b.b.a.q;

public final class b_2 {
}
