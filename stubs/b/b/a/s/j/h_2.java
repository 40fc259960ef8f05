// Stand-in for Glide's Target (com.bumptech.glide.request.target.Target), holding the real one.
package b.b.a.s.j;

import com.bumptech.glide.request.target.Target;

public class h_2<T> {
    public final Target<T> target;

    public h_2(Target<T> target) {
        this.target = target;
    }
}
