/*
 * Cancel listener bound to one PermissionsActivity; cancelling the dialog passes that activity to
 * the static PermissionsActivity.a.
 */
package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class d_2 implements DialogInterface.OnCancelListener {
    public final PermissionsActivity b;

    public d_2(PermissionsActivity activity) {
        this.b = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity.a(b);
    }
}
