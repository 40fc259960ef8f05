// Stand-in for the permissions library's Permissions.check (b.h.a.a.b_2).
package b.h.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

import app.permissions.PermissionHandler;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class b_2 {
    // Runs handler.a() at once when granted, else asks through PermissionsActivity.
    public static void a(Context context, String permission, String rationale, PermissionHandler handler) {
        if (Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            handler.a();
            return;
        }
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        PermissionsActivity.d = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
