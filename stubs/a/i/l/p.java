// Stand-in for ViewCompat (androidx.core.view.ViewCompat); like it, hands on to the platform listener.
package a.i.l;

import android.view.View;

public class p {

    // setOnApplyWindowInsetsListener
    public static void a(View view, final m_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            y result = listener.a(v, new y(insets));
            return result == null ? null : result.a_5;
        });
    }
}
