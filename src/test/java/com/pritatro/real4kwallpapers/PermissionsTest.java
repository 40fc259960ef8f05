/*
 * Tests the permission flow under Robolectric. ask starts a request through b.h.a.a.b_2.a and
 * builds the PermissionsActivity from the intent the application records as started; reply feeds
 * that activity a permission result; click presses a dialog button. The anonymous handler appends
 * each callback to events, so the order and arguments of the callbacks can be asserted as one
 * string. JUnit makes a new instance for each test, so events starts empty in each test.
 */
package com.pritatro.real4kwallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.permissions.PermissionHandler;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

public class PermissionsTest extends AppTest {
    static final String P = WRITE_EXTERNAL_STORAGE;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback log in call order; ArrayList.toString gives the bracketed form that the tests
     * compare against, such as "[granted, granted]".
     */
    final List<String> events = new ArrayList<>();
    final PermissionHandler handler = new PermissionHandler() {
        public void a() {
            events.add("granted");
        }

        public void a(Context c, ArrayList<String> denied) {
            events.add("denied " + denied);
        }

        public boolean a(ArrayList<String> blocked) {
            events.add("blocked " + blocked);
            // Records the blocked list, then returns the base class's result unchanged, so the
            // test only observes the call.
            return super.a(blocked);
        }
    };

    /**
     * setup() runs create, start and resume before returning, and the tests read the activity's
     * permission request straight afterwards.
     */
    PermissionsActivity ask(String rationale) {
        b.h.a.a.b_2.a(app, P, rationale, handler);
        return Robolectric.buildActivity(PermissionsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the next intent the activity started as its permission request and answers it with
     * RESULT_OK (-1) and a one-element result array; 0 is PERMISSION_GRANTED and -1 is
     * PERMISSION_DENIED.
     */
    void reply(PermissionsActivity p, int result) {
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), -1, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {P})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
    }

    void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs whatever the button posted, so a repeated request or a
        // finish is visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test // granted on the permission screen: a() and the screen finishes; already granted: a() at once, no screen
    public void grantedReachesHandler() {
        PermissionsActivity p = ask(null);
        assertEquals(6937, shadowOf(p).getLastRequestedPermission().requestCode);
        reply(p, 0);
        assertTrue(p.isFinishing());
        // With the permission already granted, the same call must start no activity and report
        // granted directly, which gives the second "granted".
        shadowOf(app).grantPermissions(P);
        b.h.a.a.b_2.a(app, P, null, handler);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("[granted, granted]", events.toString());
    }

    @Test // denied with rationale: dialog, OK asks again (6937), Cancel reports denied; blocked: a(list), dialog, denied
    public void deniedShowsRationaleOrBlockedDialog() {
        PermissionsActivity p = ask("Needed to save");
        // Set after the activity is built but before the denial arrives, so only the reply path
        // sees the rationale flag.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(P, true);
        PermissionsRequest first = shadowOf(p).getLastRequestedPermission();
        reply(p, -1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Needed to save", shadowOf(d).getMessage());
        click(AlertDialog.BUTTON_POSITIVE);
        // A new request object shows that OK asked again rather than leaving the first request in
        // place.
        assertNotSame(first, shadowOf(p).getLastRequestedPermission());
        assertEquals(6937, shadowOf(p).getLastRequestedPermission().requestCode);
        // Neither the first denial nor OK reaches the handler; only the final Cancel does.
        assertTrue(events.isEmpty());
        reply(p, -1);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(p.isFinishing());
        assertEquals("[denied [" + P + "]]", events.toString());

        events.clear();
        // With no rationale to show, the same denial is reported as blocked, and a(list) runs
        // before any dialog is clicked.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(P, false);
        p = ask("Needed to save");
        reply(p, -1);
        assertEquals("[blocked [" + P + "]]", events.toString());
        // A dialog other than the rationale one must be on screen.
        assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(p.isFinishing());
        // The blocked dialog's positive button finishes the activity and then reports the denial,
        // after the blocked callback.
        assertEquals("[blocked [" + P + "], denied [" + P + "]]", events.toString());
    }
}
