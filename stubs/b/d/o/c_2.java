// Stand-in for PRDownloader's DownloadTask (b.d.o.c_2): downloads one request with URLConnection.
package b.d.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

import b.d.j_2;

public class c_2 implements Runnable {
    public final b.d.p.a_2 a;

    public c_2(b.d.p.a_2 request) {
        this.a = request;
    }

    @Override
    public void run() {
        b.d.p.a_2 request = a;
        Executor main = b.d.k.a_2.a().a.b();
        request.s = j_2.RUNNING;
        main.execute(() -> {
            if (request.s != j_2.CANCELLED && request.n != null) request.n.a();
        });
        File temp = request.b();
        File target = new File(request.c, request.d_5);
        try {
            // This stub always starts from byte zero and never reads the response code, unlike
            // PRDownloader, which can resume a partial temp file with a Range request and reports
            // an unsuccessful HTTP status as an error.
            URLConnection connection = new URL(request.b_4).openConnection();
            connection.setReadTimeout(a_2.f.a.a);
            connection.setConnectTimeout(a_2.f.a.b);
            new File(request.c).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                long total = connection.getContentLength();
                long done = 0;
                int reported = -1;
                byte[] buffer = new byte[8192];
                int count;
                while (request.s != j_2.CANCELLED && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != reported) {
                        reported = percent;
                        main.execute(() -> {
                            if (request.s != j_2.CANCELLED && request.l != null) request.l.a(percent);
                        });
                    }
                }
            }
            if (request.s == j_2.CANCELLED) {
                temp.delete();
                return;
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Could not rename " + temp + " to " + target);
            }
            // Ending states are set on the main thread, where a cancel also runs.
            main.execute(() -> {
                if (request.s == j_2.CANCELLED) {
                    target.delete();
                    return;
                }
                request.s = j_2.COMPLETED;
                b_2.a().a.remove(request.q);
                if (request.m != null) request.m.a();
            });
        } catch (IOException e) {
            temp.delete();
            main.execute(() -> {
                if (request.s == j_2.CANCELLED) return;
                request.s = j_2.FAILED;
                b_2.a().a.remove(request.q);
                if (request.m != null) request.m.a(e);
            });
        }
    }
}
