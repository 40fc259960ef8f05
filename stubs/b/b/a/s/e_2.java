// Stand-in for Glide's RequestListener (com.bumptech.glide.request.RequestListener); b.b.a.j_2 calls it from real loads.
package b.b.a.s;

import b.b.a.o.a_2;
import b.b.a.o.m.r;
import b.b.a.s.j.h_2;

public interface e_2<T> {

    // onLoadFailed
    boolean a(r e, Object model, h_2<T> target, boolean isFirstResource);

    // onResourceReady
    boolean a(T resource, Object model, h_2<T> target, a_2 dataSource, boolean isFirstResource);
}
