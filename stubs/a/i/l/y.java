// Stand-in for WindowInsetsCompat (androidx.core.view.WindowInsetsCompat), over the platform WindowInsets.
package a.i.l;

import android.view.WindowInsets;

public class y {
    public final WindowInsets a_5;

    public y(WindowInsets insets) {
        this.a_5 = insets;
    }

    // getSystemWindowInsetBottom
    public int a() {
        return a_5.getSystemWindowInsetBottom();
    }
}
