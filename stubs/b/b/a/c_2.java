// Stand-in for Glide (com.bumptech.glide.Glide), handing on to the real one.
package b.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class c_2 {

    // Glide.with
    public static k c(Context context) {
        return new k(Glide.with(context));
    }
}
