// Stand-in for the Play services OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener).
package b.f.b.b.m;

public interface c_2<T> {
    void a(h_2<T> task);
}
