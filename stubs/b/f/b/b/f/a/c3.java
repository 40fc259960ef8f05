// Stand-in for AdMob's internal native ad engine behind a UnifiedNativeAd; an empty ad has no media.
package b.f.b.b.f.a;

import android.os.RemoteException;

public final class c3 {
    public boolean a;

    /** Media content, or null. */
    public f3 C0() throws RemoteException {
        return null;
    }

    public void destroy() throws RemoteException {
        a = true;
    }
}
