/*
 * Launch screen that gets the wallpaper list ready and then hands over to MainActivity. onCreate
 * wires the buttons, queues remote config settings and defaults parsed from an XML resource, then
 * starts a fetch whose completion goes to a ConfigFetchListener built on this activity.
 * checkServiceHealth probes a storage URL, sets a URL-choice flag in AppUtils from the outcome and
 * goes on to checkCacheExpiry, which either refetches or launches with the cached list after 150
 * ms. requestWallpapers pulls a JSON array over Volley and falls back to a bundled raw JSON file
 * on error. parseWallpapers turns either source into Wallpaper models, saves them and opens
 * MainActivity.
 */
package com.pritatro.real4kwallpapers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.core.ConfigFetchListener;
import app.wallpaper.core.DelayedLaunch;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import b.f.c.c_2;
import b.f.c.q.e_2;
import b.f.c.q.g_2;
import b.f.c.q.n;
import b.f.c.q.p.f_2;
import b.f.c.q.p.k;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pritatro.real4kwallpapers.app.AppController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The wallpapers list only grows: every parseWallpapers call appends to it and then saves the
 * whole list, so a second parse on the same instance saves both batches together.
 */
public class SplashActivity extends AppCompatActivity {

    // LogCat tag
    public static final String TAG = SplashActivity.class.getSimpleName();

    // Wallpaper array list
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();

    // Status message, try again button and progress bar
    public TextView statusView;
    /**
     * The retry click hides both buttons and shows the bar, while the error path of
     * requestWallpapers hides the bar and shows the buttons, so the two states take turns.
     */
    public ProgressBar progressBar;
    public Button tryAgainButton, offlineButton;

    // Firebase remote config
    public g_2 remoteConfig;

    /**
     * Order matters here: setContentView must come before findViewById, and the config settings
     * and defaults are handed to the remote config before the fetch is started at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialize view elements
        statusView = (TextView) findViewById(R.id.statusText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tryAgainButton = (Button) findViewById(R.id.tryAgainButton);
        offlineButton = (Button) findViewById(R.id.goOfflineButton);

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to requestWallpapers, so a retry skips the service health probe
                // and the cache-expiry check and always hits the network.
                retryRequest(SplashActivity.this);
                progressBar.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                offlineButton.setVisibility(View.GONE);
                statusView.setText(R.string.loading);
            }
        });

        // This button is made visible only in the error path, and only when
        // AppUtils.loadAllWallpapers returns non-null, so MainActivity opens with previously saved
        // data.
        offlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open Main Activity with cached data
                openMainFromClick(SplashActivity.this);
            }
        });

        // Fetch firebase config
        remoteConfig = c_2.e().a(n.class).a();

        // Apply config settings with a minimum fetch interval of 1200 seconds
        b.f.c.q.l.b_2 settingsBuilder = new b.f.c.q.l.b_2();
        // 1200 seconds is 20 minutes.
        settingsBuilder.b_4 = 1200L;
        b.f.c.q.l configSettings = new b.f.c.q.l(settingsBuilder, null);
        g_2 settingsTarget = remoteConfig;
        b.f.b.b.b.l.e_2.a(settingsTarget.c, new e_2(settingsTarget, configSettings));

        // Read default config values from the XML resource
        g_2 defaultsTarget = remoteConfig;
        // The defaults XML is read through the Context held by the config object, not through this
        // activity.
        Context configContext = defaultsTarget.a;
        Map<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            // With no Resources the map stays empty; the empty map is still stored below and the
            // fetch still runs.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Walks the parser events once: a start tag remembers its name, text is stored as
                // key or value depending on that name, and the end of an entry commits the pair.
                // Example: an entry with key tile and value 3 leaves defaults mapping tile to 3.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry lacking either part is logged and dropped; key and value
                            // are reset in both cases so a lone key cannot pair with the next
                            // entry's value.
                            if (key != null && value != null) {
                                // A repeated key in a later entry overwrites the earlier value,
                                // since this is a plain HashMap put.
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name at every end tag means text that follows a closing
                        // tag is not stored into key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parsing stops at the first error, but pairs committed before it stay in the map and
            // are still stored.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // Store the defaults in the config cache
        setDefaults: {
            // The labelled block lets a JSON failure break out and skip storing defaults while the
            // rest of onCreate, including the fetch, still runs.
            f_2 defaultsContainer;
            try {
                f_2.b_2 containerBuilder = f_2.a();
                // JSONObject(Map) turns the parsed XML pairs into a JSON object for the container.
                containerBuilder.a = new JSONObject(defaults);
                defaultsContainer = containerBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                b.f.b.b.b.l.e_2.e((Object) null);
                break setDefaults;
            }
            defaultsTarget.f.a(defaultsContainer).a(b.f.c.q.f_2.a);
        }

        // Fetch and activate the config, then continue in ConfigFetchListener
        g_2 fetchTarget = remoteConfig;
        k fetchHandler = fetchTarget.g;
        // Uses the interval saved under minimum_fetch_interval_in_seconds, or a constant of class
        // k when none is saved.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k.j);
        // The final step registers a ConfigFetchListener around this activity; that listener is
        // where the launch flow continues once the chained fetch work completes.
        fetchHandler.f.b().b(fetchHandler.c, task -> k.a(fetchHandler, minimumFetchInterval, task))
                .a(b.f.c.q.d_2.a).a(fetchTarget.c, new b.f.c.q.b_2(fetchTarget))
                .a(this, new ConfigFetchListener(this));
    }

    /**
     * Static forwarder with no checks of its own.
     */
    public static void retryRequest(SplashActivity splashActivity) {
        // If no connection is available, retry
        splashActivity.requestWallpapers();
    }

    /**
     * Static entry point that just forwards to checkServiceHealth on the given activity.
     */
    public static void checkServiceHealthFor(SplashActivity splashActivity, Context context) {
        splashActivity.checkServiceHealth(context);
    }

    /**
     * Sends one GET through a fresh Volley queue rather than AppController's shared one. Both
     * listeners call checkCacheExpiry, so startup continues whatever the outcome; only the
     * AppUtils URL flag differs, false after a successful response and true after any error such
     * as a timeout or a 404.
     */
    public final void checkServiceHealth(Context context) {
        Volley.newRequestQueue(context)
                .add(new StringRequest(Request.Method.GET, "https://storage.example/wallpaper4k/category/black.jpg",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // Continue service for new service
                                Log.d("SERVICE_AVAILABLE", "Service is healthy..");
                                AppUtils.useAzureUrl = false;
                                checkCacheExpiry(SplashActivity.this);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                //  Continue service for old service
                                AppUtils.useAzureUrl = true;
                                Log.d("SERVICE_NOT_AVAILABLE", "Redirecting to old api service..");
                                checkCacheExpiry(SplashActivity.this);
                            }
                        }));
    }

    /**
     * AppUtils.getDownloadTime gives the expiry instant to compare with now. Example: expiry 10:00
     * and now 10:05, so the list is refetched; now 09:55 instead, so DelayedLaunch runs after 150
     * ms on a Handler bound to the calling thread's looper.
     */
    public static void checkCacheExpiry(SplashActivity splashActivity) {
        Date cacheTime = AppUtils.getDownloadTime(splashActivity.getApplicationContext());
        if (System.currentTimeMillis() > cacheTime.getTime()) {
            splashActivity.requestWallpapers();
        } else {
            // The cached wallpapers are valid for now so start app with existing data (after a while)
            new Handler().postDelayed(new DelayedLaunch(splashActivity), 150L);
        }
    }

    /**
     * Each array element becomes one Wallpaper; any missing or mistyped field throws before
     * wallpapers.add, so that element is logged and skipped while the rest continue. An empty
     * array saves an empty list and still opens MainActivity.
     */
    public final void parseWallpapers(JSONArray jsonArray, boolean fromLocal) {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj;
            try {
                obj = jsonArray.getJSONObject(i);
                // Create model object
                Wallpaper wallpaperObject = new Wallpaper();
                wallpaperObject.itemId = obj.getInt("id");
                wallpaperObject.imageName = obj.getString("imageName");
                wallpaperObject.imagePath = obj.getString("imagePath");
                wallpaperObject.viewCount = obj.getInt("viewCount");
                wallpaperObject.downloadCount = obj.getInt("downloadCount");
                wallpaperObject.favCount = obj.getInt("favCount");
                List<Integer> categoryIds = new ArrayList<Integer>();
                JSONArray jsonCategoryIds = obj.getJSONArray("categoryIds");
                for (int j = 0; j < jsonCategoryIds.length(); j++) {
                    // Integer.decode reads each id from its string form, so 12 gives 12, 0x1F
                    // gives 31, and a leading zero means octal, so 010 gives 8.
                    categoryIds.add(Integer.decode(jsonCategoryIds.get(j).toString()));
                }
                wallpaperObject.categoryIds = categoryIds;
                wallpapers.add(wallpaperObject);
            } catch (Exception e) {
                Log.e("TAG_image", "Json parsing error: " + e.getMessage());
            }
        }

        // Saved in both modes, so bundled data is stored through AppUtils the same way as fetched
        // data.
        AppUtils.saveAllWallpapers(wallpapers, getApplicationContext());

        // Check if loaded from local data
        if (!fromLocal) {
            // Set new expiry time for the cached wallpapers
            Context applicationContext = getApplicationContext();
            // Only network data gets a new expiry: now plus AppUtils.cacheDays days. Example: with
            // cacheDays 3, a fetch at noon on the 10th expires at noon on the 13th. Bundled data
            // leaves the old expiry, so once that has passed the next launch tries the network
            // again.
            Date now = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.DAY_OF_YEAR, AppUtils.cacheDays);
            Date releaseTime = calendar.getTime();
            // Mode 0 is Context.MODE_PRIVATE; apply writes the value in the background without
            // blocking this thread.
            applicationContext.getSharedPreferences("SharedPrefs", 0).edit().putLong("DownloadTime_", releaseTime.getTime())
                    .apply();
        }

        openMainActivity();
    }

    /**
     * Static forwarder; b is passed on as the fromLocal flag.
     */
    public static void parseWallpapersFor(SplashActivity splashActivity, JSONArray response, boolean b) {
        splashActivity.parseWallpapers(response, b);
    }

    public static void openMainFromClick(SplashActivity splashActivity) {
        splashActivity.openMainActivity();
    }

    /**
     * Queued on the shared AppController queue. On any Volley error the bundled raw JSON is parsed
     * instead, so MainActivity still opens; the no-connection state with the retry button appears
     * only when reading that file throws IOException.
     */
    public final void requestWallpapers() {
        // Make jsonArrayRequest
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://wallpaper-api.example/wallpaper",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Parse wallpapers
                        parseWallpapers(response, false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Parse wallpapers from local data
                    parseWallpapers(getLocalWallpapers(SplashActivity.this), true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("TAG", "Error: " + error.getMessage());
                    // Hide progressbar and show no connection notification
                    statusView.setText(R.string.no_connection);
                    progressBar.setVisibility(View.GONE);
                    tryAgainButton.setVisibility(View.VISIBLE);
                    // Check if cached or downloaded data is available
                    if(AppUtils.loadAllWallpapers(getApplicationContext())!=null) {
                        // The offline button is offered only if some wallpapers were saved before.
                        offlineButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Add jsonArrayRequest to request queue
        AppController.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Static forwarder; an IOException from loadLocalWallpapers passes through unchanged.
     */
    public static JSONArray getLocalWallpapers(SplashActivity splashActivity) throws IOException {
        return splashActivity.loadLocalWallpapers();
    }

    /**
     * Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP clears
     * activities above an existing MainActivity in the task. finish removes the splash so Back
     * does not return to it.
     */
    public final void openMainActivity() {
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplicationContext().startActivity(mainIntent);
        // Add alpha animation to activity exit
        overridePendingTransition(-1, R.anim.activity_exit_alpha);
        finish();
    }

    /**
     * Reads the bundled file line by line and joins the lines without separators before parsing.
     * The stream is closed in finally even if reading throws, and the IOException still reaches
     * the caller. Malformed JSON is only printed, and an empty JSONArray is returned.
     */
    public final JSONArray loadLocalWallpapers() throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = this.getResources().openRawResource(R.raw.real_4k_wallpapers);
            // Create BufferedReader
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            // Close the resource stream
            if (inputStream != null) inputStream.close();
        }
        String jsonString = new String(builder);
        JSONArray localWallpaperArray = new JSONArray();
        try {
            localWallpaperArray = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localWallpaperArray;
    }
}
