// Stand-in for appcompat's AlertController (androidx.appcompat.app.AlertController); only its params are used.
package a.b.k;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    // AlertParams: what k.a_2 builds the dialog from
    public static class b_2 {
        public final Context a;
        public CharSequence f;  // title
        public CharSequence h;  // message
        public CharSequence i;  // positive button text
        public DialogInterface.OnClickListener k;
        public CharSequence l;  // negative button text
        public DialogInterface.OnClickListener n;
        public CharSequence[] v;  // items
        public DialogInterface.OnClickListener x;  // item listener
        public boolean H;  // single choice
        public int I = -1;  // checked item

        public b_2(Context context) {
            this.a = context;
        }
    }
}
