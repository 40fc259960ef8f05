/*
 * Abstract permission callback: subclasses implement the two abstract hooks, while the list-taking
 * hook by default logs every given permission on one debug line under the tag Permissions and
 * returns false.
 */
package app.permissions;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void a();

    public abstract void a(Context permDialog, ArrayList<String> deniedPermissions);

    public boolean a(ArrayList<String> deniedPermissions) {
        StringBuilder deniedLine = new StringBuilder("Set not to ask again:");
        for (String permission: deniedPermissions)
            deniedLine.append(" ").append(permission);
        Log.d("Permissions", deniedLine.toString());
        return false;
    }
}
