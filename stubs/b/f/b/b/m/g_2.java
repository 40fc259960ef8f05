// Stand-in for the Play services SuccessContinuation (com.google.android.gms.tasks.SuccessContinuation).
package b.f.b.b.m;

public interface g_2<T, R> {
    h_2<R> a(T result) throws Exception;
}
