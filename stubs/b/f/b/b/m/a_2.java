// Stand-in for the Play services Continuation (com.google.android.gms.tasks.Continuation).
package b.f.b.b.m;

public interface a_2<T, R> {
    R a(h_2<T> task) throws Exception;
}
