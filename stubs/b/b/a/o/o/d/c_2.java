// Stand-in for Glide's DrawableTransitionOptions (com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions).
package b.b.a.o.o.d;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {

    // withCrossFade
    public static DrawableTransitionOptions a() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
