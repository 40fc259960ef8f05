/*
 * Cancel listener holding a PermissionsActivity; on cancel it hands that activity to
 * PermissionsActivity.a, the same call d_2 makes.
 */
package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class e_2 implements DialogInterface.OnCancelListener {
    public final PermissionsActivity b;

    public e_2(PermissionsActivity activity) {
        this.b = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity.a(b);
    }
}
