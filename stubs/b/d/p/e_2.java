// Stand-in for PRDownloader's DownloadRequestBuilder (b.d.p.e_2): url, directory and file name.
package b.d.p;

public class e_2 {
    public final String a;
    public final String b;
    public final String c;

    public e_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
