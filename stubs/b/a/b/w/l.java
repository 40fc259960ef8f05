// Stand-in for Volley's StringRequest (com.android.volley.toolbox.StringRequest).
package b.a.b.w;

import b.a.b.o;
import b.a.b.q;
import b.a.b.u;

import com.android.volley.toolbox.StringRequest;

public class l extends StringRequest implements o<String> {

    public l(int method, String url, q.b_2<String> listener, q.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new u(error)));
    }
}
