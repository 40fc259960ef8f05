// Stand-in for Volley's VolleyError (com.android.volley.VolleyError), carrying the real one as cause.
package b.a.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {

    public u(VolleyError error) {
        super(error.getMessage(), error);
    }
}
