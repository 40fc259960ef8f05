/*
 * Static helpers shared across screens. Wallpapers, favorites and categories are stored as Gson
 * JSON strings in the SharedPrefs preferences file, each under its own key, and read back with a
 * type token. Saving categories also records an expiry cacheDays ahead. Ad timing uses a stored
 * AdShowTime: scheduleNextAd moves it forward and shouldShowAd compares it with the clock. Static
 * flags pick the image base URL and keep the status bar check's result.
 */
package app.wallpaper.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import app.model.ImageEntry;
import app.model.Wallpaper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Stored wallpaper and category helpers, base URL selection and ad timing.
 */
public class AppUtils {

    public static SystemBarTintManager tintManager;

    public static boolean statusTranslucent;

    /**
     * Once true, statusTranslucent is reused for every later call, whatever activity is passed.
     */
    public static boolean statusTranslucentChecked;
    /**
     * Gate for areAdsEnabled: while false, no ads run whatever the timer allows.
     */
    public static boolean enabled = false;
    public static int defaultCount = 2;
    public static boolean useAzureUrl = false;
    public static boolean useWasabiUrl = false;
    public static boolean azureUrlFallback = true;
    // Days that fetched wallpapers and categories stay cached.
    public static int cacheDays = 3;

    static {
        new ArrayList<Wallpaper>();
    }

    public static ArrayList<Wallpaper> loadFavorites(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        ArrayList<Wallpaper> emptyList = new ArrayList<>();
        // A key never saved yields an empty string, which Gson reads as null. The check below
        // turns that into an empty list.
        String Favlist = mPrefs.getString("Favorites_", "");
        ArrayList<Wallpaper> wList = gson.fromJson(Favlist, new TypeToken<ArrayList<Wallpaper>>() {
        }.getType());
        if (wList == null) return emptyList;
        return wList;
    }

    public static ArrayList<Wallpaper> loadAllWallpapers(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        ArrayList<Wallpaper> emptyList = new ArrayList<>();
        String AllUsedist = mPrefs.getString("AllImages_", "");
        Log.e("TAG_image", "My Data to read: " + AllUsedist);
        ArrayList<Wallpaper> wList = gson.fromJson(AllUsedist, new TypeToken<ArrayList<Wallpaper>>() {
        }.getType());
        // Unlike the other loaders, this returns Gson's result as is, so callers get null when
        // nothing has been saved.
        return wList;
    }

    public static ArrayList<ImageEntry> loadCategories(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        ArrayList<ImageEntry> emptyList = new ArrayList<>();
        String list = mPrefs.getString("CategoryList_", "");
        ArrayList<ImageEntry> iList = gson.fromJson(list, new TypeToken<ArrayList<ImageEntry>>() {
        }.getType());
        Log.e("TAG_image", "My Category Data to read: " + iList);
        if (iList == null) return emptyList;
        return iList;
    }

    /**
     * The order of checks matters. The bucket flag wins, then the api flag. The fallback field is
     * consulted only when both flags are false and fallback is true. Example: both flags false,
     * fallback true and the fallback field true give the api URL.
     */
    public static String getBaseUrl(boolean fallback) {
        String baseUrl = "https://storage.example/wallpaper4k";
        if (useWasabiUrl) baseUrl = "https://bucket.example/wallpapers";
        else if (useAzureUrl) baseUrl = "https://api.example/4kwallpaper";
        else if (fallback)
            if (azureUrlFallback)
                baseUrl = "https://api.example/4kwallpaper";
        return baseUrl;
    }

    public static void saveFavorites(ArrayList<Wallpaper> wallpapers, Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        SharedPreferences.Editor editor;
        String json;

        json = gson.toJson(wallpapers);
        editor = mPrefs.edit();
        editor.putString("Favorites_", json);
        // The stored list is replaced as a whole, not merged. commit writes before returning.
        editor.commit();
    }

    public static void saveAllWallpapers(ArrayList<Wallpaper> wallpapers, Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        SharedPreferences.Editor editor;
        String json;

        json = gson.toJson(wallpapers);
        Log.e("TAG_image", "My Data to write: " + json);

        editor = mPrefs.edit();
        editor.putString("AllImages_", json);
        // A later loadAllWallpapers reads back exactly this list.
        editor.commit();
    }

    public static void saveCategories(ArrayList<ImageEntry> iEntries, Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("SharedPrefs", 0);
        Gson gson = new Gson();
        SharedPreferences.Editor editor;
        String json;

        json = gson.toJson(iEntries);
        Log.e("TAG_image", "My Category Data to write: " + json);

        Calendar calendar = Calendar.getInstance();
        // Example: saved at noon on one day, cacheDays 3 gives an expiry at noon three days later.
        calendar.add(Calendar.DAY_OF_YEAR, cacheDays);

        editor = mPrefs.edit();
        editor.putString("CategoryList_", json);
        // Read by getCategoriesExpiryDate, which gives 0, the epoch, before any save.
        editor.putLong("CategoriesExpiry_", calendar.getTimeInMillis());
        editor.commit();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isStatusBarTranslucent(Activity activity) {
        // The check runs once per process, and the static flags keep the first activity's answer.
        if (!statusTranslucentChecked) {
            // Below KitKat the answer is false; otherwise the translucent-status window flag
            // decides.
            statusTranslucent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            statusTranslucentChecked = true;
        }
        return statusTranslucent;
    }

    public static Date getDownloadTime(Context context) {
        SharedPreferences mPrefs =
                context.getSharedPreferences("SharedPrefs",
                        Context.MODE_PRIVATE);
        // 0 when never stored, which gives the epoch date.
        Date mDate = new Date(mPrefs.getLong("DownloadTime_", 0L));
        return mDate;
    }

    public static Date getCategoriesExpiryDate(Context context) {
        SharedPreferences mPrefs =
                context.getSharedPreferences("SharedPrefs",
                        Context.MODE_PRIVATE);
        return new Date(mPrefs.getLong("CategoriesExpiry_", 0L));
    }

    /**
     * Ads run when the remote config enables them and the ad timer allows one.
     */
    public static boolean areAdsEnabled(Context context) {
        // Both must hold: enabled is true and the stored ad time has passed.
        return enabled && shouldShowAd(context);
    }

    public static Boolean shouldShowAd(Context context) {
        SharedPreferences mPrefs =
                context.getSharedPreferences("SharedPrefs",
                        Context.MODE_PRIVATE);
        Date mDate = new Date(mPrefs.getLong("AdShowTime", 0L));
        // With nothing stored, the time is 0, so an ad is allowed right away.
        return System.currentTimeMillis() > mDate.getTime();
    }

    public static void scheduleNextAd(Context context) {
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Example: called at 14:00, the next ad is allowed after 14:30.
        calendar.add(Calendar.MINUTE, 30);
        Date tomorrow = calendar.getTime();

        SharedPreferences mPrefs =
                context.getSharedPreferences("SharedPrefs",
                        Context.MODE_PRIVATE);
        // apply writes in the background; shouldShowAd reads this key.
        mPrefs.edit().putLong("AdShowTime", tomorrow.getTime()).apply();
    }
}
