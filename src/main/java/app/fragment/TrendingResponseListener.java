/*
 * Turns a downloaded JSON array into Wallpaper objects for a CategoryFragment2 and adds them to
 * its parsed list. It then copies them into the grid's list, redraws the grid and stops the
 * refresh spinner.
 */
package app.fragment;

import android.util.Log;

import app.model.Wallpaper;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrendingResponseListener implements Response.Listener<JSONArray> {
    public final CategoryFragment2 fragment;

    public TrendingResponseListener(CategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {

        Log.d("TAG", response.toString());

        // Each element is parsed on its own: a missing field or a wrong type skips only that
        // element, since the catch sits inside the loop.
        for (int i = 0; i < response.length(); i++) {

            try {

                JSONObject jObj = response.getJSONObject(i);

                Wallpaper wallpaper = new Wallpaper();
                wallpaper.setItemId(jObj.getInt("id"));
                wallpaper.setImageName(jObj.getString("imageName"));
                wallpaper.setImagePath(jObj.getString("imagePath"));
                wallpaper.setViewCount(jObj.getInt("viewCount"));
                wallpaper.setDownloadCount(jObj.getInt("downloadCount"));
                wallpaper.setFavCount(jObj.getInt("favCount"));
                // Added only after all six fields parse, so no half-filled wallpaper reaches the
                // list.
                fragment.getParsedWallpapers(fragment).add(wallpaper);


            } catch (Exception e) {
                Log.e("TAG_image", "Json parsing error: " + e.getMessage());
            }

        }

        // Not shuffled, so items keep the response's order.
        fragment.wallpapers.addAll(fragment.getParsedWallpapers(this.fragment));
        fragment.adapter.notifyDataSetChanged();
        if (fragment.swipeRefresh.isRefreshing())
            fragment.swipeRefresh.setRefreshing(false);

    }
}
