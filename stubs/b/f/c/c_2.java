// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp): the default app, set up by the provider b.f.c.h_2.
package b.f.c;

import android.content.Context;

import b.f.c.q.n;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {

    static c_2 b;

    public final Context a;
    final Map<Class<?>, Object> c = new HashMap<>();

    c_2(Context context) {
        a = context;
        c.put(n.class, new n(context));
    }

    // initializeApp; a new process (or test application) gets a fresh app
    public static synchronized void a(Context context) {
        // Replaces an existing default app; Firebase returns the one already made.
        b = new c_2(context);
    }

    // getInstance
    public static synchronized c_2 e() {
        if (b == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        return b;
    }

    // the component of the given type
    public <T> T a(Class<T> type) {
        return type.cast(c.get(type));
    }
}
