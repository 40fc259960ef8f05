// Stand-in for AdMob's internal AdLoader builder (what AdLoader.Builder fills in).
package b.f.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

public final class h22 {
    public final Context a;
    public final String b;
    public m3 c;
    public w0 d;
    public c12 e;

    public h22(Context context, String adUnitId) {
        this.a = context;
        this.b = adUnitId;
    }

    public void a(m3 listener) throws RemoteException {
        this.c = listener;
    }

    public void a(w0 options) throws RemoteException {
        this.d = options;
    }

    public void a(c12 listener) throws RemoteException {
        this.e = listener;
    }

    public g22 r0() throws RemoteException {
        return new g22(this);
    }
}
