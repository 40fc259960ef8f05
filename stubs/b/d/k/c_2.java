// Stand-in for PRDownloader's ExecutorSupplier: b() the main-thread executor.
package b.d.k;

import java.util.concurrent.Executor;

public interface c_2 {
    Executor b();
}
