// Stand-in for Glide's HttpGlideUrlLoader (com.bumptech.glide.load.model.stream.HttpGlideUrlLoader).
package b.b.a.o.n.y;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

public final class a_2 {
    // TIMEOUT (ms)
    public static final Option<Integer> b_4 = HttpGlideUrlLoader.TIMEOUT;
}
