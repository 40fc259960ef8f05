// Stand-in for AdMob's internal mediation adapter creator; there are no adapters.
package b.f.b.b.f.a;

public final class i9 {
}
