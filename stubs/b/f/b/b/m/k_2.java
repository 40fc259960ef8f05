// Stand-in for the Play services Tasks helper (com.google.android.gms.tasks.Tasks).
package b.f.b.b.m;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {

    // call: runs the callable on the executor
    public static <T> h_2<T> a(Executor executor, Callable<T> callable) {
        h_2<T> task = new h_2<>();
        executor.execute(() -> {
            try {
                task.d(callable.call(), null);
            } catch (Exception e) {
                task.d(null, e);
            }
        });
        return task;
    }

    // forResult
    public static <T> h_2<T> a(T result) {
        h_2<T> task = new h_2<>();
        task.d(result, null);
        return task;
    }

    // forException
    public static <T> h_2<T> b(Exception e) {
        h_2<T> task = new h_2<>();
        task.d(null, e);
        return task;
    }
}
