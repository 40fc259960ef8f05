// Stand-in for Volley's Request (com.android.volley.Request); implemented by real Volley requests (b.a.b.w.*).
package b.a.b;

import com.android.volley.Request;

public interface o<T> {

    // setTag
    default o<T> b(Object tag) {
        ((Request<?>) this).setTag(tag);
        return this;
    }
}
