// Stand-in for Glide's GlideException (com.bumptech.glide.load.engine.GlideException), carrying the real one as cause.
package b.b.a.o.m;

import com.bumptech.glide.load.engine.GlideException;

public class r extends Exception {

    public r(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
