// Stand-in for SystemBarTintManager (com.readystatesoftware.systembartint.SystemBarTintManager), handing on to the real one.
package b.i.a;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class a_2 {
    public final SystemBarTintManager manager;
    public final b_2 a;

    public a_2(Activity activity) {
        manager = new SystemBarTintManager(activity);
        a = new b_2(manager.getConfig());
    }

    // SystemBarConfig
    public static class b_2 {
        public final SystemBarTintManager.SystemBarConfig config;
        public final int a;  // status bar height
        public final int c;  // navigation bar height
        public final boolean b_4;  // has a navigation bar

        public b_2(SystemBarTintManager.SystemBarConfig config) {
            this.config = config;
            a = config.getStatusBarHeight();
            c = config.getNavigationBarHeight();
            b_4 = config.hasNavigtionBar();
        }

        // isNavigationAtBottom
        public boolean b() {
            return config.isNavigationAtBottom();
        }
    }
}
