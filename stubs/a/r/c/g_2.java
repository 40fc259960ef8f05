// Stand-in for recyclerview's DefaultItemAnimator (androidx.recyclerview.widget.DefaultItemAnimator).
package a.r.c;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class g_2 extends DefaultItemAnimator {
}
