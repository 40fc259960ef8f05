package b.f.b.b.b.l;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.wallpaper.common.EmptyResponseListener;
import app.wallpaper.common.NoOpAdCallback;
import app.wallpaper.common.PrintErrorListener;
import app.wallpaper.common.RewardAdDialogListener;
import app.wallpaper.common.RewardCancelListener;

import b.f.b.b.a.u.a_2;
import b.f.b.b.m.h_2;
import b.f.b.b.m.k_2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pritatro.real4kwallpapers.R;
import com.pritatro.real4kwallpapers.app.AppController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * App helpers: the rewarded ad and its dialog, the favourite and view reports, category titles,
 * and the task and log helpers the config code uses.
 */
public final class e_2 {

    /**
     * Creates a rewarded ad for the unit and starts loading it.
     */
    public static a_2 a(Context context, String adUnitId) {
        a_2 rewardedAd = new a_2(context, adUnitId);
        // Loading starts at once with a default request, so the ad is returned before it has
        // finished loading.
        rewardedAd.a(new b.f.b.b.a.d_2.a_2().a(), new NoOpAdCallback());
        return rewardedAd;
    }

    /**
     * Asks whether to watch the rewarded ad; the positive button shows it.
     */
    public static void a(Context context, Activity activity, a_2 rewardedAd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.reward_dialog_title);
        builder.setMessage(R.string.reward_dialog_message);
        builder.setPositiveButton(android.R.string.ok, new RewardAdDialogListener(rewardedAd, context, activity));
        builder.setNegativeButton(android.R.string.cancel, new RewardCancelListener());
        builder.show();
    }

    /**
     * Reports a favourite (type 1) or a view (type 3) of an image to the wallpaper API.
     */
    public static void b(Context context, int type, String imageName) {
        // The body is JSON, e.g. {"imageName":"w3","type":3} to report a view of w3.
        Map<String, Object> body = new HashMap<>();
        body.put("imageName", imageName);
        body.put("type", type);
        // Queued on the app-wide Volley queue; the reply and any error go only to the two
        // listeners passed here.
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.POST, "https://wallpaper-api.example/wallpaper/count",
                new JSONObject(body), new EmptyResponseListener(), new PrintErrorListener()));
    }

    /**
     * The category title: the string resource named after the path when the app has one, else
     * the path capitalised.
     */
    public static String a(String path, Context context) {
        // getIdentifier returns 0 when no string resource has that name, so 0 means "use the
        // path".
        int titleId = context.getResources().getIdentifier(path, "string", context.getPackageName());
        if (titleId != 0) {
            return context.getString(titleId);
        }
        // Only the first character is capitalised, e.g. "nature" gives "Nature"; the path must not
        // be empty, or substring throws.
        return path.substring(0, 1).toUpperCase() + path.substring(1);
    }

    public static <T> h_2<T> a(Executor executor, Callable<T> callable) {
        return k_2.a(executor, callable);
    }

    public static <T> h_2<T> e(T result) {
        return k_2.a(result);
    }

    /**
     * c and d both log under the Ads tag: c at error level, d at warning level.
     */
    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
