package app.wallpaper.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints stack trace if unable to fulfill request
 */
public final class PrintErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing is retried or shown to the user; the trace goes to standard error.
        error.printStackTrace();
    }

}
