// Stand-in for AdMob's internal wrapper of an AdListener.
package b.f.b.b.f.a;

import b.f.b.b.a.b_2;

public final class c12 {
    public final b_2 a;

    public c12(b_2 listener) {
        this.a = listener;
    }
}
