// Stand-in for PRDownloader's OnCancelListener.
package b.d;

public interface c_2 {
    void a();
}
