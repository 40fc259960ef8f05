/*
 * Robolectric tests of the main screen: how tabs and pages follow each other, the toolbar menu
 * actions, the sorted tab's sort dialog, the feeling lucky dialog with back handling, and the
 * rating dialog. Before each test ads are off, every network request fails, thirty wallpapers are
 * stored and a fresh main activity is built. The helpers idle the main looper around each tap or
 * menu call, so a test can assert right after.
 */
package com.pritatro.real4kwallpapers;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;
import com.codemybrainsout.ratingdialog.RatingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {
    MainActivity main;
    final String store = "https://play.google.com/store/apps/details?id=com.pritatro.real4kwallpapers";

    static Wallpaper w(int id, int views, int downloads, int faves) {
        Wallpaper w = new Wallpaper();
        w.itemId = id;
        w.imageName = "w" + id;
        w.viewCount = views;
        w.downloadCount = downloads;
        w.favCount = faves;
        return w;
    }

    @Before
    public void start() {
        AppUtils.enabled = false;
        answer(java.util.Map.of());
        ArrayList<Wallpaper> list = new ArrayList<>();
        // Ids 1 to 27 have every count at zero and 31 to 33 get distinct counts, so those three
        // lead each count sort; 30 items in all give the grid room to scroll.
        for (int i = 1; i < 28; i++) list.add(w(i, 0, 0, 0));
        list.add(w(31, 3, 1, 2));
        list.add(w(32, 2, 3, 1));
        list.add(w(33, 1, 2, 3));
        AppUtils.saveAllWallpapers(list, RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int tab) {
        ((ViewGroup) main.findViewById(R.id.bbn_layoutManager)).getChildAt(tab).performClick();
        idle();
    }

    void menu(int id) {
        // Idling first lets pending work run before the toolbar's menu item is looked up and
        // handed straight to the handler.
        idle();
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(id));
        idle();
    }

    Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test // Tab tap pages, page swipe selects the tab, re-tapping the current tab scrolls its grid to the top; a recreated
          // screen's menu reaches its restored tabs.
    public void tabsAndPagesFollowEachOther() {
        tap(2);
        assertEquals(2, main.getViewPager().getCurrentItem());
        main.getViewPager().setCurrentItem(0);
        idle();
        assertEquals(0, main.getBottomNavigation().getSelectedIndex());
        // Position 29 is the last of the 30 stored wallpapers.
        main.randomFragment.recyclerView.scrollToPosition(29);
        idle();
        GridLayoutManager grid = (GridLayoutManager) main.randomFragment.recyclerView.getLayoutManager();
        assertNotEquals(0, grid.findFirstVisibleItemPosition());
        tap(0);
        // Two seconds of idling let the scroll back to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, grid.findFirstVisibleItemPosition());
        // After recreate the restored fragments must be the ones the activity holds, and the
        // shuffle item must reach them without failing.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().containsAll(List.of(main.randomFragment, main.categoryFragment)));
        menu(R.id.item0);
    }

    @Test // Shuffle, about, rate with web fallback, share app, clear cache with snackbar, reward dialog: cancel keeps ads, OK shows the ad and pauses ads.
    public void menuActions() throws Exception {
        // A copy, so the comparison holds whether the shuffle reorders the list in place or
        // replaces it.
        List<Wallpaper> before = new ArrayList<>(main.randomFragment.wallpapers);
        menu(R.id.item0);
        assertNotEquals(before, main.randomFragment.wallpapers);

        menu(R.id.item1);
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());

        // With activity checking on, only intents with a registered handler can start: first only
        // the web page, then also the market link, which is then chosen instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(ACTION_VIEW, Uri.parse(store));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, ShadowResolveInfo.newResolveInfo("web", "b", "b.B"));
        menu(R.id.item2);
        assertEquals(web.getData(), started().getData());
        Intent market = new Intent(ACTION_VIEW, Uri.parse("market://details?id=com.pritatro.real4kwallpapers"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, ShadowResolveInfo.newResolveInfo("m", "m", "m.M"));
        menu(R.id.item2);
        assertEquals(market.getData(), started().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        menu(R.id.item3);
        Intent chooser = started();
        assertEquals(ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share the app", chooser.getStringExtra(EXTRA_TITLE));
        assertEquals("Get beautiful 4K wallpapers: " + store,
                ((Intent) chooser.getParcelableExtra(EXTRA_INTENT)).getStringExtra(EXTRA_TEXT));

        // A nested directory holding a file shows that clearing removes the cache recursively.
        File sub = new File(main.getCacheDir(), "sub");
        sub.mkdirs();
        new File(sub, "f").createNewFile();
        menu(R.id.item4);
        assertFalse(sub.exists());
        assertEquals("Cache cleared", ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText());

        AppUtils.enabled = true;
        // Checked again after OK, where it turns false along with the ads switch.
        assertTrue(main.rewardAd.a_5.a());
        menu(R.id.item5);
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancel leaves ads on; only OK shows the ad and switches them off.
        assertTrue(AppUtils.areAdsEnabled(main));
        menu(R.id.item5);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(main.rewardAd.a_5.a());
        assertFalse(AppUtils.areAdsEnabled(main));
    }

    @Test // Each of the 4 sort orders reorders the sorted tab and its label; the dialog reopens with it checked.
    public void sortDialog() {
        tap(2);
        // Each round picks (i + 1) % 4; e.g. round 0 picks Most downloaded, where downloads 1, 3,
        // 2 of ids 31, 32, 33 give 32, 33, 31.
        int[][] orders = {{32, 33, 31}, {33, 31, 32}, {33, 32, 31}, {31, 32, 33}};
        String[] labels = {"Most downloaded", "Most favourited", "Newest", "Most viewed"};
        for (int i = 0; i < 4; i++) {
            int choice = (i + 1) % 4;
            menu(R.id.item6);
            ListView list = dialog().getListView();
            // The ticked item is the previous round's choice, which is i, and 0, Most viewed, at
            // first.
            assertEquals(i, list.getCheckedItemPosition());
            list.performItemClick(list.getChildAt(choice), choice, choice);
            idle();
            List<Wallpaper> w = main.sortedFragment.wallpapers;
            assertArrayEquals(orders[i], new int[]{w.get(0).itemId, w.get(1).itemId, w.get(2).itemId});
            assertEquals(labels[i], main.sortedFragment.sortingText.getText().toString());
        }
    }

    @Test // Feeling lucky opens the preview of a stored wallpaper, none when none is stored; back once only toasts, twice exits.
    public void feelingLuckyAndBack() {
        menu(R.id.item01);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent preview = started();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(((Wallpaper) preview.getSerializableExtra("imagePreviewContract")).imageName.startsWith("w"));
        // With no stored wallpapers the dialog closes and nothing is started.
        AppUtils.saveAllWallpapers(new ArrayList<>(), main);
        menu(R.id.item01);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog().isShowing());
        assertNull(started());

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test // The rating dialog shows on the 5th start; a low rating opens the form whose feedback goes to an e-mail chooser.
    public void ratingDialogSendsFeedback() {
        // Three starts here plus the one in start() make four, none showing the rating dialog; the
        // next build is the fifth start.
        for (int i = 0; i < 3; i++) Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Too dark");
        // A rating of 2 opens the feedback form, and its text comes back as the chooser's inner
        // send intent.
        rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        Intent mail = started();
        assertEquals(ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        assertEquals("Too dark", send.getStringExtra(EXTRA_TEXT));
        assertEquals("support@app.example", send.getStringArrayExtra(EXTRA_EMAIL)[0]);
        // The subject is the rating_form_title string.
        assertEquals("What could be better?", send.getStringExtra(EXTRA_SUBJECT));
    }
}
