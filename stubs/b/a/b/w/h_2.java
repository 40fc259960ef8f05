// Stand-in for Volley's JsonArrayRequest (com.android.volley.toolbox.JsonArrayRequest).
package b.a.b.w;

import b.a.b.o;
import b.a.b.q;
import b.a.b.u;

import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class h_2 extends JsonArrayRequest implements o<JSONArray> {

    public h_2(String url, q.b_2<JSONArray> listener, q.a_2 errorListener) {
        super(url, listener::a, error -> errorListener.a(new u(error)));
    }
}
