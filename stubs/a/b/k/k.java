// Stand-in for appcompat's AlertDialog (androidx.appcompat.app.AlertDialog); only its Builder is used.
package a.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class k {

    // AlertDialog.Builder
    public static class a_2 {
        public final AlertController.b_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.b_2(context);
        }

        // setMessage
        public a_2 a(int messageId) {
            a_5.h = a_5.a.getText(messageId);
            return this;
        }

        // create: a real AlertDialog from the params
        public AlertDialog a() {
            AlertController.b_2 p = a_5;
            AlertDialog.Builder builder = new AlertDialog.Builder(p.a)
                    .setTitle(p.f)
                    .setMessage(p.h)
                    .setPositiveButton(p.i, p.k)
                    .setNegativeButton(p.l, p.n);
            if (p.v != null) {
                if (p.H) {
                    builder.setSingleChoiceItems(p.v, p.I, p.x);
                } else {
                    builder.setItems(p.v, p.x);
                }
            }
            return builder.create();
        }
    }
}
