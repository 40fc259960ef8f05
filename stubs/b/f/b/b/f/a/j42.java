// Stand-in for AdMob's internal request data (held by AdRequest); an empty request carries nothing.
package b.f.b.b.f.a;

public final class j42 {
}
