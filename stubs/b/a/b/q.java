// Stand-in for Volley's Response (com.android.volley.Response): its Listener and ErrorListener.
package b.a.b;

public final class q {

    // Response.Listener
    public interface b_2<T> {
        void a(T response);
    }

    // Response.ErrorListener
    public interface a_2 {
        void a(u error);
    }
}
