// Stand-in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions).
package b.b.a.s;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {

    // set
    public <T> f_2 a(Option<T> option, T value) {
        set(option, value);
        return this;
    }
}
