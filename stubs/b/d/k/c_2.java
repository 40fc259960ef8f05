// Stand-in for PRDownloader's ExecutorSupplier: a() the download executor, b() the main-thread one.
package b.d.k;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public interface c_2 {
    ExecutorService a();

    Executor b();
}
