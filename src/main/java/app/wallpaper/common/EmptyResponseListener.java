package app.wallpaper.common;

import b.a.b.q;

import org.json.JSONObject;

/**
 * A dummy listener that does nothing.
 */
public final class EmptyResponseListener implements q.b_2<JSONObject> {

    /**
     * Discards the JSONObject reply unread.
     */
    @Override
    public void a(JSONObject response) {
        // Do nothing
    }

}
