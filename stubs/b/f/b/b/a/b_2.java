// Stand-in for AdMob's AdListener (com.google.android.gms.ads.AdListener); every callback does nothing unless overridden.
package b.f.b.b.a;

public abstract class b_2 {
    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** Ad opened. */
    public void b() {
    }

    /** Ad loaded. */
    public void c() {
    }
}
