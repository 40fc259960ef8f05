// Stand-in for AdMob's internal built ad loader: every load succeeds at once with an empty native ad.
package b.f.b.b.f.a;

public final class g22 {
    public final h22 a;

    public g22(h22 builder) {
        this.a = builder;
    }

    public void a() {
        if (a.c != null) {
            a.c.a.a(new d3());
        }
        if (a.e != null) {
            a.e.a.c();
        }
    }
}
