/*
 * Dialog button listener bound to one PermissionsActivity. The positive button calls
 * requestPermissions on that activity with request code 6937, and any other button passes the
 * activity to PermissionsActivity.a.
 */
package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class c_2 implements DialogInterface.OnClickListener {
    public final PermissionsActivity b;

    public c_2(PermissionsActivity activity) {
        this.b = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            b.requestPermissions(b.a(b.c), 6937);
        } else {
            PermissionsActivity.a(b);
        }
    }
}
