// Stand-in for the permissions library's PermissionsActivity: asks, then shows rationale/blocked dialogs.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import app.permissions.PermissionHandler;
import app.permissions.c_2;
import app.permissions.d_2;
import app.permissions.e_2;
import app.permissions.f_2;

public class PermissionsActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_RATIONALE = "rationale";

    // The handler of the running request, set by b.h.a.a.b_2.
    public static PermissionHandler d;

    public ArrayList<String> c;
    private String rationale;
    private ArrayList<String> denied = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // Only the permission list and rationale are read; the library's options extra is ignored,
        // so the dialogs below always show fixed titles and messages where the library lets
        // callers configure them.
        rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        if (savedInstanceState == null) {
            requestPermissions(a(c), 6937);
        }
    }

    public String[] a(ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0) {
            // An interrupted request counts as denied.
            denied = new ArrayList<>(c);
            a(this);
            return;
        }
        denied = new ArrayList<>();
        ArrayList<String> blocked = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    blocked.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            PermissionHandler handler = d;
            d = null;
            finish();
            if (handler != null) {
                handler.a();
            }
        } else if (rationale != null && blocked.size() < denied.size()) {
            c_2 buttons = new c_2(this);
            new AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, buttons)
                    .setNegativeButton(android.R.string.cancel, buttons)
                    .setOnCancelListener(new d_2(this))
                    .show();
        } else if (!blocked.isEmpty()) {
            if (d != null && d.a(blocked)) {
                d = null;
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("Permission denied permanently. You can allow it in the app settings.")
                        .setPositiveButton(android.R.string.ok, new f_2(this))
                        .setOnCancelListener(new e_2(this))
                        .show();
            }
        } else {
            a(this);
        }
    }

    // The exit path: reports the denied permissions and finishes.
    public static void a(PermissionsActivity activity) {
        PermissionHandler handler = d;
        d = null;
        activity.finish();
        if (handler != null) {
            handler.a(activity, activity.denied);
        }
    }
}
