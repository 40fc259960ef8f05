// Stand-in for PRDownloader's Core (b.d.k.a_2.a()): holds the executors in field a.
package b.d.k;

public class a_2 {
    private static a_2 b;

    public final c_2 a = new b_2();

    public static synchronized a_2 a() {
        if (b == null) {
            b = new a_2();
        }
        return b;
    }
}
