// Stand-in for OnApplyWindowInsetsListener (androidx.core.view.OnApplyWindowInsetsListener).
package a.i.l;

import android.view.View;

public interface m_2 {
    y a(View view, y insets);
}
