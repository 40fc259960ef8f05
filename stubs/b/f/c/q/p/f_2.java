// Stand-in for ConfigContainer (com.google.firebase.remoteconfig.internal.ConfigContainer): values and fetch time.
package b.f.c.q.p;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {

    public final JSONObject a;
    public final Date b;

    f_2(JSONObject configs, Date fetchTime) {
        a = configs;
        b = fetchTime;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static final class b_2 {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0L);

        public f_2 a() throws JSONException {
            return new f_2(new JSONObject(a.toString()), b);
        }
    }
}
