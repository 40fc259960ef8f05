package app.wallpaper.common;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A dummy listener that does nothing.
 */
public final class EmptyResponseListener implements Response.Listener<JSONObject> {

    /**
     * Discards the JSONObject reply unread.
     */
    @Override
    public void onResponse(JSONObject response) {
        // Do nothing
    }

}
