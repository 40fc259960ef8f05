// Stand-in for PRDownloader's OnStartOrResumeListener.
package b.d;

public interface h_2 {
    void a();
}
