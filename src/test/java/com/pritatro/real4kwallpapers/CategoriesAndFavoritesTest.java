/*
 * Robolectric tests of the category list tab, the single category screen, the favourites tab and
 * the AppUtils storage and base URL rules. Before each test the shared preferences hold five
 * wallpapers and the static URL and cache flags are reset. AppTest's answer serves fixed JSON for
 * chosen URLs, fails the rest and records every URL in requested. Small helpers build JSON
 * strings, replay touch gestures and read back what the screens show, so each test compares plain
 * strings.
 */
package com.pritatro.real4kwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.CategoryFragment;
import app.fragment.CategoryFragment2;
import app.fragment.FavoritesFragment;
import app.model.ImageEntry;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CategoriesAndFavoritesTest extends AppTest {
    static final String CAT = "https://api.example/wallpaper/getCategory";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the app reads its wallpaper list from: storedLists shows that clearing
     * it makes loadAllWallpapers return null.
     */
    final SharedPreferences prefs = app.getSharedPreferences("SharedPrefs", 0);

    @Before
    public void reset() {
        // w1 to w4 belong to category 1 and w5 only to category 2; within w1 to w4 every view,
        // download and favourite count is distinct, so each sort gives its own order.
        prefs.edit().clear().putString("AllImages_", arr(w(1, 2, 4, 1, "[1]"), w(2, 4, 1, 3, "[1,2]"),
                w(3, 1, 3, 4, "[1]"), w(4, 3, 2, 2, "[1]"), w(5, 9, 9, 9, "[2]"))).commit();
        // Three days of cache put the expiry about 72 hours ahead, which the first test checks.
        AppUtils.cacheDays = 3;
        // These flags are static, so each test starts with Wasabi and Azure off and the fallback
        // allowed.
        AppUtils.useWasabiUrl = AppUtils.useAzureUrl = false;
        AppUtils.azureUrlFallback = true;
    }

    /**
     * Example: w(1, 2, 4, 1, "[1]") gives
     * {id:1,imageName:w1,imagePath:p,viewCount:2,downloadCount:4,favCount:1,categoryIds:[1]}; a
     * null cats leaves categoryIds out.
     */
    static String w(int id, int v, int d, int f, String cats) {
        return "{id:" + id + ",imageName:w" + id + ",imagePath:p,viewCount:" + v + ",downloadCount:" + d + ",favCount:" + f
                + (cats == null ? "" : ",categoryIds:" + cats) + "}";
    }

    /**
     * Every category is named x; the list shows the capitalised path, and the sort order decides
     * its place.
     */
    static String c(int id, String path, int sort) {
        return "{id:" + id + ",categoryName:x,physicalPath:" + path + ",tagName:t,isActive:true,sortOrder:" + sort + "}";
    }

    static String arr(String... items) {
        return "[" + String.join(",", items) + "]";
    }

    /**
     * Action codes 0, 2 and 1 are DOWN, MOVE and UP: the first point goes down, the last goes up
     * and the rest move, 50 ms apart at a fixed x, so two equal ys make a tap.
     */
    static void drag(View v, int x, int... ys) {
        for (int i = 0; i < ys.length; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, i == 0 ? 0 : i == ys.length - 1 ? 1 : 2, x, ys[i], 0));
    }

    static void pull(SwipeRefreshLayout s) throws Exception {
        drag(s, 60, 10, 30, 600, 600);
        // onAnimationEnd is protected, so reflection is needed to call it; the animation of the
        // layout's child 1 is ended at once instead of being waited for.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(s.getChildAt(1));
    }

    MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The category travels as the categoryContract extra, imageId carrying its id and physicalPath
     * its title source; the controller is returned so a test can recreate the screen.
     */
    ActivityController<SelectedCategoryActivity> screen(int id, String path) {
        ImageEntry c = new ImageEntry();
        c.imageId = id;
        c.physicalPath = path;
        return Robolectric.buildActivity(SelectedCategoryActivity.class,
                new Intent(app, SelectedCategoryActivity.class).putExtra("categoryContract", c)).setup();
    }

    SelectedCategoryActivity open(int id, String path) {
        return screen(id, path).get();
    }

    /**
     * Only rows currently laid out are children, so just the visible names are read, each followed
     * by a space.
     */
    static String rows(RecyclerView rv) {
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) s += ((TextView) rv.getChildAt(i).findViewById(R.id.categoryName)).getText() + " ";
        return s;
    }

    /**
     * Example: the reset's first wallpaper gives "1w1p241[1] ", and categoryIds print with
     * brackets and comma-space, as in [1, 2].
     */
    static String fields(List<Wallpaper> l) {
        String s = "";
        for (Wallpaper w : l) s += w.itemId + w.imageName + w.imagePath + w.viewCount + w.downloadCount + w.favCount + w.categoryIds + " ";
        return s;
    }

    static String title(SelectedCategoryActivity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar_category)).getTitle().toString();
    }

    // No cache → web list parsed (bad element skipped), sorted, shown, cached with expiry; a tap opens the category.
    @Test
    public void categoriesFromWebAreSortedShownCachedAndOpen() throws Exception {
        // The first element has only an id and must be skipped; sort orders 3, 1 and 2 put city,
        // space and nature in that order.
        answer(Map.of(CAT, arr("{id:9}", c(1, "nature", 3), c(2, "city", 1), c(3, "space", 2))));
        CategoryFragment f = main().categoryFragment;
        waitFor(() -> rows(f.recyclerView).equals("City Space Nature "));
        assertEquals(CAT, requested.get(0));
        assertFalse(f.refreshLayout.isRefreshing());
        // The cache keeps the sorted order, so index 1 is space.
        assertEquals("space", AppUtils.loadCategories(app).get(1).physicalPath);
        // Whole hours left before expiry: three days is 72, and the few milliseconds already
        // passed drop the integer division to 71, hence the range.
        long hours = (AppUtils.getCategoriesExpiryDate(app).getTime() - System.currentTimeMillis()) / 3600000;
        assertTrue(hours >= 70 && hours < 73);
        // Child 2 is Nature, whose category id is 1.
        f.recyclerView.getChildAt(2).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectedCategoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, ((ImageEntry) i.getSerializableExtra("categoryContract")).imageId);
    }

    // A failing request shows the bundled raw list, sorted.
    @Test
    public void failingRequestFallsBackToRawList() throws Exception {
        // An empty map makes every request fail.
        answer(Map.of());
        CategoryFragment f = main().categoryFragment;
        waitFor(() -> rows(f.recyclerView).equals("City Nature Space "));
    }

    // A valid cache is shown without a request; pull to refresh shows the web list; an expired cache is fetched.
    @Test
    public void cacheUntilRefreshOrExpiry() throws Exception {
        answer(Map.of(CAT, arr(c(4, "sea", 1))));
        ImageEntry e = new ImageEntry();
        e.physicalPath = "old";
        e.sortOrder = 1;
        AppUtils.saveCategories(new ArrayList<>(List.of(e)), app);
        CategoryFragment f = main().categoryFragment;
        // A plain idle, not waitFor: a valid cache is on screen without any request.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Old ", rows(f.recyclerView));
        pull(f.refreshLayout);
        waitFor(() -> rows(f.recyclerView).equals("Sea "));
        // Only the pull reached the network; the cached start did not.
        assertEquals(List.of(CAT), requested);
        // An expiry 1 ms after the epoch is long past, so the next main screen fetches again.
        prefs.edit().putLong("CategoriesExpiry_", 1).commit();
        main();
        waitFor(() -> requested.size() == 2);
    }

    // Title from the path, grid of the category's stored wallpapers, 5 sort choices (Random checked first) reorder and relabel, up finishes.
    @Test
    public void categoryScreenFiltersSortsAndGoesUp() throws Exception {
        SelectedCategoryActivity a = open(1, "nature");
        CategoryFragment2 f = a.categoryFragment;
        assertEquals("Nature", title(a));
        String[] orders = {"w2w4w1w3", "w1w3w4w2", "w3w2w4w1", "w4w3w2w1"};
        for (int i = 0; i < 5; i++) {
            // For Random the dialog is reopened and picked again until the order changes, at most
            // 21 times, since a shuffle may repeat the order.
            String before = names(f), after;
            int n = 0;
            do {
                shadowOf(a).clickMenuItem(R.id.item7);
                ListView l = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                assertEquals(5, l.getCount());
                // Only the first opening checks the ticked item: Random, index 4, in round 0, then
                // the previous round's choice.
                if (n == 0) assertEquals(i == 0 ? 4 : i - 1, l.getCheckedItemPosition());
                l.performItemClick(null, i, i);
                assertEquals(l.getItemAtPosition(i), f.sortingText.getText().toString());
                after = names(f);
            } while (i == 4 && after.equals(before) && n++ < 20);
            // Expected orders: views, downloads, favourites, each highest first, then ids highest
            // first; e.g. views 4, 3, 2, 1 give w2 w4 w1 w3.
            if (i < 4) assertEquals(orders[i], after);
            else assertNotEquals(before, after);
        }
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    // A recreated screen keeps one grid of its category, which its sort dialog reaches; a grid whose view is
    // rebuilt shows each wallpaper once.
    @Test
    public void categoryScreenRecreatedAndViewRebuilt() {
        // The count and the identity check make sure the rebuilt activity holds one grid and that
        // its field points at the one in the container.
        SelectedCategoryActivity a = screen(1, "nature").recreate().get();
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CategoryFragment2).count());
        assertSame(a.categoryFragment, a.getSupportFragmentManager().findFragmentById(R.id.container));
        shadowOf(a).clickMenuItem(R.id.item7);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // Choice 3 sorts by id, highest first.
        assertEquals("w4w3w2w1", names(a.categoryFragment));
        rebuild(a.categoryFragment);
        // Four, not eight: the rebuilt view must not append the list a second time.
        assertEquals(4, a.categoryFragment.wallpapers.size());
    }

    /** Destroys and recreates the fragment's view, the fragment itself staying. */
    static void rebuild(CategoryFragment2 f) {
        // Detaching destroys the fragment's view and attaching builds it again; commitNow applies
        // each step at once, so both finish before the next line.
        FragmentManager fm = f.getFragmentManager();
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow();
    }

    static String names(CategoryFragment2 f) {
        String s = "";
        for (Wallpaper w : f.adapter.wallpapers) s += w.imageName;
        return s;
    }

    // With no stored wallpapers, or none carrying categoryIds, the category's list is fetched (a bad element
    // skipped), again, once, when the view is rebuilt; a path naming a string resource titles with it.
    @Test
    public void categoryWithoutStoredIdsIsFetched() throws Exception {
        // Category 7's list: a bad element first, then w2 and w3 without categoryIds.
        answer(Map.of("https://api.example/wallpaper/7", arr("{id:8}", w(2, 1, 1, 1, null), w(3, 1, 1, 1, null))));
        // First nothing stored, then one wallpaper without categoryIds; both must lead to the
        // fetch.
        for (String stored : new String[]{null, arr(w(1, 1, 1, 1, null))}) {
            prefs.edit().putString("AllImages_", stored).commit();
            // app_name names a string resource, so the title comes from it instead of the
            // capitalised path.
            SelectedCategoryActivity a = open(7, "app_name");
            assertEquals("Real 4K Wallpapers", title(a));
            waitFor(() -> names(a.categoryFragment).equals("w2w3"));
            rebuild(a.categoryFragment);
            // Waits for the refetch that follows the rebuilt view, then checks the list is not
            // doubled.
            waitFor(() -> !names(a.categoryFragment).isEmpty());
            assertEquals("w2w3", names(a.categoryFragment));
        }
    }

    // A touch on a grid cell opens the preview of that wallpaper and reports the view.
    @Test
    public void gridTapOpensPreviewAndReportsView() throws Exception {
        // Every request fails, but answer records the URL before failing, so the view report still
        // appears in requested.
        answer(Map.of());
        SelectedCategoryActivity a = open(1, "nature");
        shadowOf(Looper.getMainLooper()).idle();
        View cell = a.categoryFragment.recyclerView.getChildAt(2);
        assertEquals(cell.getWidth(), cell.getHeight());
        // Down and up at one point, 5 px inside the third cell, make a tap.
        drag(a.categoryFragment.recyclerView, cell.getLeft() + 5, cell.getTop() + 5, cell.getTop() + 5);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(a.categoryFragment.wallpapers.get(2).imageName, ((Wallpaper) i.getSerializableExtra("imagePreviewContract")).imageName);
        waitFor(() -> requested.contains("https://wallpaper-api.example/wallpaper/count"));
    }

    // The favourites tab lists the stored favourites, pull to refresh reloads, the empty view shows when there are none.
    @Test
    public void favouritesTabListsReloadsAndShowsEmptyView() throws Exception {
        // First one stored favourite, then none; each round stores the opposite state before
        // pulling, so the list goes from one to none and from none to two.
        for (String stored : new String[]{arr(w(1, 1, 1, 1, null)), null}) {
            prefs.edit().putString("Favorites_", stored).commit();
            MainActivity m = main();
            m.getViewPager().setCurrentItem(3);
            shadowOf(Looper.getMainLooper()).idle();
            FavoritesFragment f = m.favoritesFragment;
            assertEquals(stored == null ? 0 : 1, f.recyclerView.getChildCount());
            assertEquals(stored == null ? View.VISIBLE : View.GONE, f.emptyView.getVisibility());
            prefs.edit().putString("Favorites_", stored == null ? arr(w(1, 1, 1, 1, null), w(2, 1, 1, 1, null)) : "[]").commit();
            pull(f.refreshLayout);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(stored == null ? 2 : 0, f.recyclerView.getChildCount());
            assertEquals(stored == null ? View.GONE : View.VISIBLE, f.emptyView.getVisibility());
        }
    }

    // Rules: the base URL is Wasabi's, else Azure's, else the fallback (when asked and allowed), else the default.
    @Test
    public void baseUrlPrecedence() {
        // After the reset Wasabi and Azure are off and the fallback allowed, so the argument alone
        // picks Azure or the default.
        String def = "https://storage.example/wallpaper4k", az = "https://api.example/4kwallpaper";
        assertEquals(def, AppUtils.getBaseUrl(false));
        assertEquals(az, AppUtils.getBaseUrl(true));
        AppUtils.azureUrlFallback = false;
        assertEquals(def, AppUtils.getBaseUrl(true));
        AppUtils.useAzureUrl = true;
        // Azure switched on wins even when the fallback is not asked for.
        assertEquals(az, AppUtils.getBaseUrl(false));
        AppUtils.useWasabiUrl = true;
        assertEquals("https://bucket.example/wallpapers", AppUtils.getBaseUrl(true));
    }

    // Rules: nothing stored gives no favourites (empty list) and no wallpapers (null); save then load keeps every field.
    @Test
    public void storedLists() {
        ArrayList<Wallpaper> l = AppUtils.loadAllWallpapers(app);
        String fields = fields(l);
        // The reset's first two wallpapers, every field included.
        assertTrue(fields.startsWith("1w1p241[1] 2w2p413[1, 2] "));
        prefs.edit().clear().commit();
        assertEquals(List.of(), AppUtils.loadFavorites(app));
        assertNull(AppUtils.loadAllWallpapers(app));
        AppUtils.saveFavorites(l, app);
        AppUtils.saveAllWallpapers(l, app);
        assertEquals(fields, fields(AppUtils.loadFavorites(app)));
        assertEquals(fields, fields(AppUtils.loadAllWallpapers(app)));
    }
}
