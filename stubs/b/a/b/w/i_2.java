// Stand-in for Volley's JsonObjectRequest (com.android.volley.toolbox.JsonObjectRequest).
package b.a.b.w;

import b.a.b.o;
import b.a.b.q;
import b.a.b.u;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class i_2 extends JsonObjectRequest implements o<JSONObject> {

    public i_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
