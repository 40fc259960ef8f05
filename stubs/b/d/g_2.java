// Stand-in for PRDownloader's PRDownloaderConfig (b.d.g_2), with its Builder as b_2.
package b.d;

public class g_2 {
    public final int a; // read timeout, ms
    public final int b; // connect timeout, ms

    public g_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class b_2 {
        public int a = 20000;
        public int b = 20000;
    }
}
