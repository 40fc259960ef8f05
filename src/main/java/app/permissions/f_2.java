/*
 * Click listener holding a PermissionsActivity; whichever dialog button is pressed, it passes that
 * activity to PermissionsActivity.a, matching the non-positive branch of c_2.
 */
package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class f_2 implements DialogInterface.OnClickListener {
    public final PermissionsActivity b;

    public f_2(PermissionsActivity activity) {
        this.b = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionsActivity.a(b);
    }
}
