// Stand-in for the Play services Task (com.google.android.gms.tasks.Task): a result or an exception, set once.
package b.f.b.b.m;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class h_2<T> {

    boolean done;
    T result;
    Exception error;
    List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean c() {
        return done && error == null;
    }

    public synchronized T b() {
        // Gives null when unfinished or failed; Play services throws IllegalStateException or
        // RuntimeExecutionException instead.
        return result;
    }

    public synchronized Exception a() {
        return error;
    }

    // Finishes the task and runs everything that waited for it.
    void d(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            done = true;
            result = value;
            error = e;
            run = waiting;
            waiting = null;
        }
        for (Runnable r : run) r.run();
    }

    void e(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    // Finishes this task the way the other one finishes.
    void f(h_2<T> other) {
        other.e(() -> d(other.result, other.error));
    }

    // continueWithTask
    public <R> h_2<R> b(Executor executor, a_2<T, h_2<R>> continuation) {
        h_2<R> next = new h_2<>();
        e(() -> executor.execute(() -> {
            try {
                next.f(continuation.a(this));
            } catch (Exception e) {
                next.d(null, e);
            }
        }));
        return next;
    }

    // onSuccessTask; a failure passes straight on without running the continuation.
    public <R> h_2<R> a(Executor executor, g_2<T, R> continuation) {
        h_2<R> next = new h_2<>();
        e(() -> {
            if (error != null) {
                next.d(null, error);
                return;
            }
            executor.execute(() -> {
                try {
                    next.f(continuation.a(result));
                } catch (Exception e) {
                    next.d(null, e);
                }
            });
        });
        return next;
    }

    // onSuccessTask on the thread that finishes this task
    public <R> h_2<R> a(g_2<T, R> continuation) {
        return a(Runnable::run, continuation);
    }

    // addOnCompleteListener: the listener runs on the main thread.
    public h_2<T> a(Activity activity, c_2<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        e(() -> main.post(() -> listener.a(this)));
        return this;
    }
}
