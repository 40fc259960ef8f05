// Stand-in for AdMob's internal media content of a native ad.
package b.f.b.b.f.a;

public interface f3 {
}
