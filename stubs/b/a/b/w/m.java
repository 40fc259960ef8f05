// Stand-in for Volley's toolbox Volley (com.android.volley.toolbox.Volley).
package b.a.b.w;

import android.content.Context;

import b.a.b.p;

import com.android.volley.toolbox.Volley;

public final class m {

    // newRequestQueue (already started)
    public static p a(Context context) {
        return new p(Volley.newRequestQueue(context));
    }
}
