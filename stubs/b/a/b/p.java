// Stand-in for Volley's RequestQueue (com.android.volley.RequestQueue), handing on to a real one.
package b.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p {
    public final RequestQueue queue;

    // The queue must be started by whoever builds it (b.a.b.w.m.a does).
    public p(RequestQueue queue) {
        this.queue = queue;
    }

    // add
    @SuppressWarnings("unchecked")
    public <T> o<T> a(o<T> request) {
        queue.add((Request<T>) request);
        return request;
    }
}
