// Stand-in for PRDownloader's DownloadRequestQueue (b.d.o.b_2): requests by id and the sequence counter.
package b.d.o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static b_2 c;

    public final Map<Integer, b.d.p.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized b_2 a() {
        if (c == null) {
            c = new b_2();
        }
        return c;
    }
}
