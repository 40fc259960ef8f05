/*
 * Shows the category list with pull-to-refresh. Data comes first from the app cache and then, when
 * needed, from a web endpoint; if that request fails, a bundled raw JSON file is used instead. Web
 * and fallback results both go through parseCategories, which rebuilds the shared list, sorts it
 * by sortOrder, updates the adapter, stops the spinner and writes the cache. The adapter and the
 * tap handler read the same categories list, so every load changes it in place. Tapping a row
 * opens SelectedCategoryActivity with that entry.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CategoryAdapter;
import app.model.ImageEntry;
import app.wallpaper.common.AppUtils;
import d.a.a.e_2;

import com.android.volley.toolbox.JsonArrayRequest;
import com.pritatro.real4kwallpapers.R;
import com.pritatro.real4kwallpapers.SelectedCategoryActivity;
import com.pritatro.real4kwallpapers.app.AppController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    public ArrayList<ImageEntry> categories = new ArrayList<>();
    /**
     * Ensures only the first onCreateView starts a load; a view created again later reuses the
     * list already held.
     */
    public boolean firstLoad = true;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;


    public void loadCategories(boolean noCache)  {

        // Refilled in place: the adapter and the click listener hold this same list.
        categories.clear();
        categories.addAll(AppUtils.loadCategories(getContext()));
        if (adapter != null) adapter.notifyDataSetChanged();

        // A request is sent when a refresh was asked for, when the cache is empty, or when the
        // current time is past the stored expiry; for example, an expiry one hour ago triggers a
        // request even if cached entries exist.
        if (noCache || categories.size() <= 0 || System.currentTimeMillis() > AppUtils.getCategoriesExpiryDate(getContext()).getTime()) {

            JsonArrayRequest jsonRequest = new JsonArrayRequest("https://api.example/wallpaper/getCategory",
                    response -> {
                        Log.d("TAG", response.toString());
                        // A successful reply replaces the list and the cache entirely, even when
                        // it parses to fewer entries than were cached.
                        parseCategories(CategoryFragment.this, response);
                    },
                    error -> {
                        // fallback to display from local Raw Data
                        try {
                            // The raw file goes through the same parser as a web reply, so it also
                            // overwrites the cache.
                            parseCategories(CategoryFragment.this, getLocalCategories(CategoryFragment.this));
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            // Reached only when the raw resource cannot be read; the list then
                            // keeps whatever the cache supplied.
                            showNoConnection(CategoryFragment.this);
                            Log.e("TAG", "Error: " + error.getMessage());
                        }
                    });

            // The request runs asynchronously, so this method returns before any result arrives,
            // and the spinner stays on until a callback stops it.
            AppController.getInstance().addToRequestQueue(jsonRequest);


        } else if (refreshLayout.isRefreshing()) { // stop the refresh visual if there is no need for loading from web
            refreshLayout.setRefreshing(false);
        }
    }


    /**
     * Static helper that takes the fragment explicitly; the request callbacks call it.
     */
    public static void parseCategories(CategoryFragment obj, JSONArray response) {

        obj.categories.clear();

        // Each element is handled separately: an entry with a missing or mistyped field is logged
        // and skipped, and the remaining entries still load.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = (JSONObject) response.getJSONObject(i);
                ImageEntry imageEntry = new ImageEntry();
                imageEntry.imageId = object.getInt("id");
                // These values are not stored, but each key must be present with the right type or
                // the whole entry is skipped.
                object.getString("categoryName");
                imageEntry.physicalPath = object.getString("physicalPath");
                object.getString("tagName");
                object.getBoolean("isActive");
                imageEntry.sortOrder = object.getInt("sortOrder");

                obj.categories.add(imageEntry);

            } catch (JSONException e) {
                Log.e("TAG_category", "Json parsing error: " + e.getMessage());
            }
        }

        // sort the categories by the website order
        Collections.sort(obj.categories, new CategorySortOrderComparator(obj));

        // refresh the list shown by the adapter
        if (obj.adapter != null) {
            obj.adapter.notifyDataSetChanged();
        }

        // if we are currently refreshing hide the loading progress bar
        if (obj.refreshLayout.isRefreshing()) {
            obj.refreshLayout.setRefreshing(false);
        }

        //store the categories into the app CACHE
        AppUtils.saveCategories(obj.categories, obj.getContext());
    }

    /**
     * Static route to readRawCategories, used by the error callback.
     */
    public static JSONArray getLocalCategories(CategoryFragment refObj) throws IOException {
        return refObj.readRawCategories();
    }

    public final JSONArray readRawCategories() throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream in = null;
        try {
            in = getResources().openRawResource(R.raw.real_4k_category);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are appended without their line breaks before the text is parsed.
                builder.append(line);
            }
        } finally {
            // The stream is closed even when reading throws, and the IOException then passes to
            // the caller.
            if (in != null) {
                in.close();
            }
        }
        // Starts as an empty array, so a malformed file returns no entries instead of throwing;
        // parseCategories then clears the list and caches it empty.
        JSONArray categories = new JSONArray();
        try {
            String rawCategories = builder.toString();
            categories = new JSONArray(rawCategories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categories;

    }

    public static void showNoConnection(CategoryFragment refObj) {
        e_2.a(refObj.getContext(), "No Connection", null, refObj.getResources().getColor(R.color.colorPrimary),
                refObj.getResources().getColor(R.color.whiteColor), 0, false, true).show();

        // Also stops the spinner, so the screen does not stay in a loading state after the
        // no-connection message.
        if (refObj.refreshLayout.isRefreshing()) {
            refObj.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // assign the refreshLayout with the refresh the View
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh_items);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // refreshLayout is assigned above, before this call, because loadCategories reads it. On
        // this first pass the adapter is still null, which loadCategories allows, and the list
        // filled now is shown once the adapter below is attached.
        if (firstLoad) {
            refreshLayout.setRefreshing(true);
            loadCategories(false);
            firstLoad = false;
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.rvCategories);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

        // pass to the adapter our list of categories so he can build the View.
        adapter = new CategoryAdapter(view.getContext(), categories);


        adapter.clickListener = new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(View view, int position) {
                Intent intent = new Intent(getActivity(), SelectedCategoryActivity.class);
                // Reads the shared list at tap time, so the entry matches what the row shows after
                // the last notifyDataSetChanged.
                intent.putExtra("categoryContract", categories.get(position));
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh passes true, so it always requests from the web regardless of cache age.
        refreshLayout.setOnRefreshListener(() -> loadCategories(true));

        return view;
    }


}
