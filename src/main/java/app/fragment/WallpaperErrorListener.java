/*
 * Logs the message of a failed category request made for CategoryFragment2.
 */
package app.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WallpaperErrorListener implements Response.ErrorListener {
    public WallpaperErrorListener(CategoryFragment2 fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "Error: " + error.getMessage());

    }
}
