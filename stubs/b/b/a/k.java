// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager), handing on to the real one.
package b.b.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class k {
    public final RequestManager manager;

    public k(RequestManager manager) {
        this.manager = manager;
    }

    // load
    public j_2<Drawable> a(String url) {
        return new j_2<>(manager.load(url));
    }

    // applyDefaultRequestOptions
    public k a(RequestOptions options) {
        manager.applyDefaultRequestOptions(options);
        return this;
    }
}
