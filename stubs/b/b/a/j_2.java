// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder), handing on to the real one.
package b.b.a;

import android.widget.ImageView;

import b.b.a.o.a_2;
import b.b.a.o.m.r;
import b.b.a.s.e_2;
import b.b.a.s.j.h_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class j_2<T> {
    public RequestBuilder<T> builder;
    // the listeners the request runs with
    public List<e_2<T>> H;

    public j_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    // diskCacheStrategy
    public j_2<T> a(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    // skipMemoryCache
    public j_2<T> a(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    // placeholder
    public j_2<T> c(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    // error
    public j_2<T> a(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    // fallback
    public j_2<T> b(int resourceId) {
        builder = builder.fallback(resourceId);
        return this;
    }

    // transition
    public j_2<T> a(TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    // addListener
    public j_2<T> a(e_2<T> listener) {
        if (H == null) {
            H = new ArrayList<>();
        }
        H.add(listener);
        return this;
    }

    // into: the request runs with exactly the listeners in H
    public void a(ImageView view) {
        builder = builder.listener(null);
        if (H != null) {
            for (e_2<T> listener : H) {
                builder = builder.addListener(wrap(listener));
            }
        }
        builder.into(view);
    }

    private static <T> RequestListener<T> wrap(final e_2<T> listener) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return listener.a(e == null ? null : new r(e), model, new h_2<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                return listener.a(resource, model, new h_2<>(target), a_2.valueOf(dataSource.name()), isFirstResource);
            }
        };
    }
}
