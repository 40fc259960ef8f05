// Stand-in for PRDownloader's DownloadRequest (b.d.p.a_2).
package b.d.p;

import java.io.File;
import java.util.concurrent.Future;

import b.d.j_2;

public class a_2 {
    public String b_4;          // url
    public String c;            // directory
    public String d_5;          // file name
    public int e;               // sequence
    public Future<?> f;
    public b.d.e_2 l;           // progress
    public b.d.d_2 m;           // complete / error
    public b.d.h_2 n;           // start
    public b.d.i_2 o;           // pause
    public b.d.c_2 p;           // cancel
    public int q;               // id
    public volatile j_2 s;      // status

    public a_2(e_2 builder) {
        this.b_4 = builder.a;
        this.c = builder.b;
        this.d_5 = builder.c;
    }

    // The file being written; it gets the final name only once complete.
    public File b() {
        return new File(c, d_5 + ".temp");
    }

    // Cancels the download (call on the main thread).
    public void a() {
        s = j_2.CANCELLED;
        if (f != null) {
            f.cancel(true);
        }
        // Deletes on this thread; PRDownloader also drops the database entry, in the background.
        b().delete();
        b.d.o.b_2.a().a.remove(q);
        if (p != null) {
            p.a();
        }
    }
}
