// Stand-in for PRDownloader's ComponentHolder (b.d.o.a_2.f): keeps the downloader config.
package b.d.o;

import android.content.Context;

import b.d.g_2;

public class a_2 {
    public static final a_2 f = new a_2();

    public g_2 a = new g_2(new g_2.b_2(), null);

    public void a(Context context, g_2 config) {
        this.a = config;
    }
}
