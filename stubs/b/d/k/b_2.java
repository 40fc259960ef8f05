// Stand-in for PRDownloader's DefaultExecutorSupplier (b.d.k.b_2): field a is the download executor.
package b.d.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 implements c_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler b = new Handler(Looper.getMainLooper());

    @Override
    public Executor b() {
        return b::post;
    }
}
