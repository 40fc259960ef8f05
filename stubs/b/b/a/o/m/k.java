// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine.DiskCacheStrategy).
package b.b.a.o.m;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k {
    // ALL
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
