// Stand-in for PRDownloader's OnPauseListener.
package b.d;

public interface i_2 {
    void a();
}
