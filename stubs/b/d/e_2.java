// Stand-in for PRDownloader's OnProgressListener: a(percent) with percent 0..100 of the content length.
package b.d;

public interface e_2 {
    void a(int percent);
}
