package com.pritatro.real4kwallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PreviewTest extends AppTest {
    /**
     * Its length is reported as the content length, so a complete download reaches 100 percent
     * progress.
     */
    static final byte[] BYTES = "4k image bytes".getBytes();
    /**
     * Static and copy-on-write because the handler, installed once, outlives each test instance
     * and appends from download threads while the test thread reads.
     */
    static final List<String> opened = new CopyOnWriteArrayList<>();
    /**
     * Volatile because each test replaces it while download threads read it inside getInputStream.
     */
    static volatile CountDownLatch gate;
    static String served;
    static boolean installed;
    final Application app = RuntimeEnvironment.getApplication();
    final Wallpaper w = new Wallpaper();

    @Before
    public void setUp() throws Exception {
        // Reset for every test because it is static and adsOnBannerAndInterstitial switches it on.
        AppUtils.enabled = false;
        w.itemId = 7;
        w.imageName = "w7";
        w.imagePath = "c/w7.jpg";
        // Only this exact string is served by the fake connection: the base URL, then /4k/, then
        // imagePath.
        served = AppUtils.getBaseUrl(false) + "/4k/c/w7.jpg";
        opened.clear();
        // A zero-count latch lets await return at once; cancelStopsDownload replaces it with a
        // count of one to hold the stream open.
        gate = new CountDownLatch(0);
        // FileProvider keeps path strategies per authority in its static sCache; clearing it stops
        // a strategy built on an earlier test's file roots from being reused.
        var cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // URL.setURLStreamHandlerFactory may be called only once per JVM (a second call throws an
        // Error), so this flag guards it, and the handler reads only static state that later tests
        // can change.
        if (installed) return;
        installed = true;
        // Created before the factory is installed, so it keeps the JDK's own https handler; URLs
        // resolved against it with the same protocol inherit that handler, which lets unmatched
        // URLs bypass the fake handler without recursing into it.
        URL base = new URL("https://x/");
        URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL u) throws IOException {
                String s = u.toString();
                opened.add(s);
                // Every HD request fails, which produces the load-failure toast in the first test.
                if (s.contains("/hd/")) throw new FileNotFoundException(s);
                if (!s.equals(served)) return new URL(base, s).openConnection();
                return new HttpURLConnection(u) {
                    public void connect() {}
                    public void disconnect() {}
                    public boolean usingProxy() { return false; }
                    public int getResponseCode() { return 200; }
                    public int getContentLength() { return BYTES.length; }
                    public InputStream getInputStream() throws IOException {
                        // Blocks the download thread until the test counts the gate down; an
                        // interrupt is rethrown as InterruptedIOException, so the caller sees an
                        // IOException.
                        try { gate.await(); } catch (InterruptedException e) { throw new InterruptedIOException(); }
                        return new ByteArrayInputStream(BYTES);
                    }
                };
            }
        });
    }

    ImagePreviewActivity open() {
        return Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(app, ImagePreviewActivity.class).putExtra("imagePreviewContract", w)).setup().get();
    }

    /**
     * The tests expect the file to be named imageName plus .jpg inside the activity's storage
     * directory.
     */
    File file(ImagePreviewActivity a) {
        return new File(a.getStorageDirectory(), "w7.jpg");
    }

    void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Unwraps a chooser: the started intent must be ACTION_CHOOSER, and the inner intent in
     * EXTRA_INTENT must carry the given action.
     */
    Intent chosen(Activity a, String action) {
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, i.getAction());
        return i;
    }

    @Test // HD url loaded (failure toast), 4K switch url and title, tap toggles controls, report e-mail, reward dialog
    public void previewShowsImageAndControls() throws Exception {
        ImagePreviewActivity a = open();
        // The HD load finishes asynchronously, so the test polls until the failure toast has been
        // shown.
        waitFor(() -> ShadowToast.showedToast("Failed to load the image"));
        assertTrue(opened.contains(AppUtils.getBaseUrl(false) + "/hd/c/w7.jpg"));
        Toolbar bar = a.findViewById(R.id.toolbar_preview);
        click(a, R.id.switch4k);
        // The title changes as soon as the switch is clicked, but the 4K fetch happens later,
        // hence the wait for served in opened.
        assertEquals("Preview 4K", bar.getTitle());
        waitFor(() -> opened.contains(served));
        click(a, R.id.switch4k);
        assertEquals("Preview HD", bar.getTitle());

        View actions = a.findViewById(R.id.imageActionsBase);
        click(a, R.id.imagePreview);
        // View.INVISIBLE is 4 and VISIBLE is 0, so the first tap hides both the actions bar and
        // the toolbar and the second tap shows them again.
        assertEquals("4 4", actions.getVisibility() + " " + bar.getVisibility());
        click(a, R.id.imagePreview);
        assertEquals("0 0", actions.getVisibility() + " " + bar.getVisibility());

        click(a, R.id.menu_report);
        Intent mail = chosen(a, Intent.ACTION_SEND);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Id - w7", mail.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(a).clickMenuItem(R.id.item8);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.reward_dialog_message), message.getText().toString());
    }

    @Test // heart from a stored copy with the same itemId; off removes by itemId, on stores it and reports it
    public void favouriteToggleStoresInPrefs() throws Exception {
        Wallpaper copy = new Wallpaper(), other = new Wallpaper();
        copy.itemId = 7;
        copy.imageName = "old";
        other.itemId = 8;
        // The stored copy shares itemId 7 but has a different name, so the filled heart shows that
        // favourites are matched by itemId, not by object or name.
        AppUtils.saveFavorites(new ArrayList<>(List.of(copy, other)), app);
        answer(Map.of());
        ImageButton heart = open().findViewById(R.id.favoriteImageButton);
        assertEquals(R.drawable.ic_favorite_24px, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // Turning the heart off removes only the entry with itemId 7, leaving [8]; turning it on
        // appends w, giving [8, 7].
        assertEquals("[8]", favourites());
        assertEquals(R.drawable.ic_favorite_border_24px, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertEquals("[8, 7]", favourites());
        assertEquals(R.drawable.ic_favorite_24px, shadowOf(heart.getDrawable()).getCreatedFromResId());
        waitFor(() -> requested.contains("https://wallpaper-api.example/wallpaper/count"));
    }

    /**
     * Returns the stored itemIds in stored order as a List string, for example "[8, 7]".
     */
    String favourites() {
        return AppUtils.loadFavorites(app).stream().map(f -> f.itemId).collect(Collectors.toList()).toString();
    }

    @Test // file already stored: saved toast, ACTION_SEND chooser with the provider uri, ATTACH_DATA chooser
    public void storedFileSavedSharedSetAs() throws Exception {
        // Granted up front, so SAVE does not detour through PermissionsActivity.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ImagePreviewActivity a = open();
        // The empty file exists before SAVE, so the activity finds a stored copy and the test
        // expects no download.
        file(a).createNewFile();
        Uri uri = FileProvider.getUriForFile(a, "com.pritatro.real4kwallpapers.provider", file(a));
        click(a, R.id.menu_save);
        assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
        click(a, R.id.menu_share);
        assertEquals(uri, chosen(a, Intent.ACTION_SEND).getParcelableExtra(Intent.EXTRA_STREAM));
        click(a, R.id.menu_setas);
        assertEquals(uri, chosen(a, Intent.ACTION_ATTACH_DATA).getData());
    }

    @Test // no permission: PermissionsActivity first; granted there: progress dialog, file written, dialog gone, saved toast, gallery copy, media scan
    public void saveDownloadsAfterPermission() throws Exception {
        ImagePreviewActivity a = open();
        click(a, R.id.menu_save);
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        PermissionsActivity p = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // The result is delivered straight to the activity with code 6937 and PERMISSION_GRANTED
        // (0), after the shadow has recorded the grant.
        p.onRequestPermissionsResult(6937, new String[] {WRITE_EXTERNAL_STORAGE}, new int[] {0});
        ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog closes only when the download ends, so the test polls until it is hidden.
        waitFor(() -> !d.isShowing());
        assertEquals(100, d.getProgress());
        assertArrayEquals(BYTES, Files.readAllBytes(file(a).toPath()));
        assertTrue(ShadowToast.showedToast("Wallpaper saved"));
        // The gallery copy is checked through the first insert into the content resolver, whose
        // _display_name must equal imageName.
        assertEquals("w7", shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues().get("_display_name"));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
    }

    @Test // the progress dialog's Cancel stops a running download: dialog gone, no file, no chooser
    public void cancelStopsDownload() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A count of one makes getInputStream block, keeping the download running until Cancel is
        // clicked.
        gate = new CountDownLatch(1);
        ImagePreviewActivity a = open();
        click(a, R.id.menu_setas);
        Dialog d = ShadowDialog.getLatestDialog();
        // Waiting until served has been opened ensures Cancel hits a download that has started,
        // not one still queued.
        waitFor(() -> opened.contains(served));
        ((ProgressDialog) d).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Releasing the gate lets the download thread finish its read and see the cancel; the
        // sleep gives that thread time, and idling the looper runs any work it posted to the main
        // thread.
        gate.countDown();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // Neither the target file nor its .temp partial file may remain.
        assertFalse(file(a).exists() || new File(file(a) + ".temp").exists());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test // ads on: banner in the ad container; SAVE shows the interstitial, whose closed callback gives the toast
    public void adsOnBannerAndInterstitial() throws Exception {
        // Switched on before the activity is opened, so it is already set while the screen is
        // created.
        AppUtils.enabled = true;
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ImagePreviewActivity a = open();
        View banner = ((ViewGroup) a.findViewById(R.id.adContainer)).getChildAt(0);
        // isShown also requires every ancestor to be visible, so the banner must actually be on
        // screen.
        assertTrue(banner instanceof b.f.b.b.a.f_2 && banner.isShown());
        file(a).createNewFile();
        click(a, R.id.menu_save);
        assertFalse(a.interstitialAd.a_5.b());
        assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
    }
}
