// Stand-in for PRDownloader's OnDownloadListener: a() on completion, a(error) on failure.
package b.d;

public interface d_2 {
    void a();

    void a(Exception error);
}
