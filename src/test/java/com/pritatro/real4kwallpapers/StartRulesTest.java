/*
 * Tests the splash screen's startup rules for the cached wallpaper list kept in the SharedPrefs
 * preferences. start() answers the list URL with a given body, or with none, runs SplashActivity,
 * advances the main looper in 50 ms steps until some activity is started, and returns the names of
 * the stored list. The tests seed or inspect the keys DownloadTime_, an expiry in milliseconds,
 * and AllImages_, a JSON list. A last test covers MainActivity.deleteRecursively on files under
 * the app's files directory.
 */
package com.pritatro.real4kwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartRulesTest extends AppTest {
    static final String LIST = "https://wallpaper-api.example/wallpaper";
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SharedPrefs", 0);

    @Before
    public void resetFlags() {
        // These statics persist between tests. Each is set to the opposite of the expected XML
        // default, so validCacheSkipsRequestAndDefaultsApply proves that startup assigned them.
        AppUtils.enabled = false;
        AppUtils.defaultCount = 0;
        AppUtils.useWasabiUrl = true;
        AppUtils.azureUrlFallback = false;
    }

    List<String> start(String body) throws Exception {
        // A null body gives an empty answer map, so the list URL gets no answer;
        // expiredCacheFailingRequestUsesBundledList treats this as a failed request.
        answer(body == null ? Map.of() : Map.of(LIST, body));
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> {
            // Advancing the looper clock 50 ms per poll lets timed main-thread posts run, until
            // the splash screen has started the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
        });
        List<String> names = new ArrayList<>();
        // Reads back whatever the app stored, so the names show which list was used: the cached,
        // the bundled or the server list.
        for (Wallpaper w : AppUtils.loadAllWallpapers(RuntimeEnvironment.getApplication())) names.add(w.imageName);
        return names;
    }

    String item(int id) {
        // Single quotes keep the Java literal readable; serverAnswerIsParsedAndCached swaps them
        // for double quotes before use.
        return "{'id':" + id + ",'imageName':'n" + id + "','imagePath':'p','viewCount':1,'downloadCount':1,'favCount':1,'categoryIds':[1]}";
    }

    @Test // A valid stored expiry opens the main screen without a list request; the XML config defaults reach AppUtils.
    public void validCacheSkipsRequestAndDefaultsApply() throws Exception {
        // An expiry one minute (60000 ms) in the future counts as still valid.
        prefs.edit().putLong("DownloadTime_", System.currentTimeMillis() + 60000)
                .putString("AllImages_", "[{'imageName':'cached'}]").commit();
        assertEquals(List.of("cached"), start(null));
        assertEquals(List.of(), requested);
        assertTrue(AppUtils.enabled);
        assertEquals(2, AppUtils.defaultCount);
        assertFalse(AppUtils.useWasabiUrl);
        assertTrue(AppUtils.azureUrlFallback);
    }

    @Test // An expired cache requests the list; a failure falls back to the bundled list and keeps the old expiry.
    public void expiredCacheFailingRequestUsesBundledList() throws Exception {
        // An expiry of 5 ms after the epoch is long past, so a request is due.
        prefs.edit().putLong("DownloadTime_", 5).commit();
        assertEquals(List.of("forest", "lake", "skyline", "bridge", "nebula", "moon"), start(null));
        assertEquals(List.of(LIST), requested);
        // Still 5: a failed request must not extend the expiry, so the next start tries again.
        assertEquals(5, prefs.getLong("DownloadTime_", 0));
    }

    @Test // A server answer is parsed skipping a bad element, stored, and the expiry set 3 days ahead.
    public void serverAnswerIsParsedAndCached() throws Exception {
        // The element {"id":2} lacks the other fields and is dropped, leaving only n1 and n3.
        assertEquals(List.of("n1", "n3"), start(("[" + item(1) + ",{'id':2}," + item(3) + "]").replace('\'', '"')));
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_YEAR, 3);
        // The expiry must be three calendar days from now within one minute, which absorbs the gap
        // between the app's clock reading and the test's.
        assertEquals(expiry.getTimeInMillis(), prefs.getLong("DownloadTime_", 0), 60000);
    }

    @Test // deleteRecursively removes a nested directory and a plain file, and refuses null or a missing path.
    public void deleteRecursively() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File dir = new File(root, "d");
        new File(dir, "a/b").mkdirs();
        new File(dir, "a/b/f").createNewFile();
        new File(dir, "g").createNewFile();
        File plain = new File(root, "p");
        plain.createNewFile();
        assertTrue(MainActivity.deleteRecursively(dir));
        assertFalse(dir.exists());
        assertTrue(MainActivity.deleteRecursively(plain));
        assertFalse(plain.exists());
        // Both null and a path that was already deleted must return false.
        assertFalse(MainActivity.deleteRecursively(null));
        assertFalse(MainActivity.deleteRecursively(dir));
    }
}
