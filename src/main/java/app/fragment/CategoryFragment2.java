/*
 * Shows the wallpapers of one category in a three-column grid, in random order. Each time the view
 * is built, both lists are cleared and wallpapers is filled in one of two ways. If stored
 * wallpapers carry category ids, the stored list is filtered by the category's image id. Otherwise
 * a Volley request goes to the category's endpoint. That request reports back through
 * TrendingResponseListener, which fills parsedWallpapers and copies it into wallpapers, or through
 * WallpaperErrorListener. The category must be set before onCreateView runs, since its image id is
 * read there.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.WallpaperAdapter;
import app.model.ImageEntry;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import b.f.b.b.b.l.e_2;

import com.android.volley.toolbox.JsonArrayRequest;
import com.pritatro.real4kwallpapers.ImagePreviewActivity;
import com.pritatro.real4kwallpapers.R;
import com.pritatro.real4kwallpapers.app.AppController;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryFragment2 extends Fragment {
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public TextView sortingText;
    public View sortingLayout;
    /**
     * When non-empty, overrides the random-order text set in onCreateView.
     */
    public String sortLabel = "";
    /**
     * A blank entry, so the no-argument constructor still leaves a non-null category. Its
     * getImageId drives both the local filter and the request URL.
     */
    public ImageEntry category = new ImageEntry();
    /**
     * Filled only by TrendingResponseListener through getParsedWallpapers, and cleared together
     * with wallpapers when the view is rebuilt.
     */
    public ArrayList<Wallpaper> parsedWallpapers = new ArrayList<Wallpaper>();
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Used when the fragment is built for a chosen category.
     */
    public CategoryFragment2(ImageEntry category) {
        this.category = category;
    }

    /**
     * Used when the system restores the fragment; the activity then sets its category.
     */
    public CategoryFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpapers, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.hive_recycler_view);

        sortingLayout = rootView.findViewById(R.id.sortingTextLayout);
        sortingLayout.setVisibility(View.VISIBLE);

        sortingText = (TextView) rootView.findViewById(R.id.sortingText);
        // Default label, because the stored-list path below shuffles the grid.
        sortingText.setText(getResources().getString(R.string.sort_by_random));
        if (!sortLabel.equals("")) {
            sortingText.setText(sortLabel);
        }

        adapter = new WallpaperAdapter(rootView.getContext(), wallpapers);
        GridLayoutManager mLayoutManager = new GridLayoutManager(rootView.getContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.wallpaper_swipe_refresh_items);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                              @Override
                                              public void onRefresh() {
                                                  Handler handle = new Handler();
                                                  handle.postDelayed(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          if (swipeRefresh.isRefreshing())
                                                              swipeRefresh.setRefreshing(false);
                                                      }
                                                  }, 100);
                                              }
                                          }
        );
        // The spinner shows from the start and is stopped once the list is filled, either below or
        // in TrendingResponseListener.
        swipeRefresh.setRefreshing(true);

        // A rebuilt view fills the grid anew.
        wallpapers.clear();
        parsedWallpapers.clear();
        // May be null when nothing has been stored, hence the null check below.
        ArrayList<Wallpaper> allWallpapers = AppUtils.loadAllWallpapers(getContext());
        if ((allWallpapers != null) && (allWallpapers.size() > 0)) {
            // Only the first stored wallpaper decides the path. If it has ids, every wallpaper is
            // filtered locally, and those without ids are skipped.
            if ((allWallpapers.get(0).categoryIds != null) && (allWallpapers.get(0).categoryIds.size() > 0)) {
                //the wallpapers carry category ids, no need to download the category
                for (Wallpaper wallpaper : allWallpapers) {
                    // Example: with category image id 7, a wallpaper with ids [2, 7] is kept and
                    // one with [3] is not.
                    if ((wallpaper.categoryIds != null) && (wallpaper.categoryIds.size() > 0) && (wallpaper.categoryIds.contains(category.getImageId()))) {
                        wallpapers.add(wallpaper);
                    }
                }
                Collections.shuffle(wallpapers); //randomize the category's order
                // The adapter was given this list, so the grid is redrawn from it after filtering
                // and shuffling.
                adapter.notifyDataSetChanged();
                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);
            } else {
                //the stored wallpapers carry no category ids, download the category
                JsonArrayRequest jsObjRequest = new JsonArrayRequest("https://api.example/wallpaper/" + category.getImageId(), new TrendingResponseListener(this), new WallpaperErrorListener(this));
                // Volley delivers the response on the main thread after onCreateView has returned,
                // so the grid starts empty with the spinner on.
                AppController.getInstance().addToRequestQueue(jsObjRequest);
            }

        } else {
            //no stored wallpapers, download the category
            JsonArrayRequest jsObjRequest = new JsonArrayRequest("https://api.example/wallpaper/" + category.getImageId(), new TrendingResponseListener(this), new WallpaperErrorListener(this));
            // Same request as above, used when nothing is stored at all.
            AppController.getInstance().addToRequestQueue(jsObjRequest);
        }


        // Open the preview on item click
        recyclerView.addOnItemTouchListener(new WallpaperAdapter.GridTouchListener(rootView.getContext(), recyclerView, new WallpaperAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent imagePreviewIntent = new Intent(getActivity(), ImagePreviewActivity.class);

                // Send the details across
                Bundle mBundle = new Bundle();
                // The position indexes wallpapers after filtering and shuffling, which is the list
                // the adapter was given.
                mBundle.putSerializable("imagePreviewContract", wallpapers.get(position));
                imagePreviewIntent.putExtras(mBundle);

                // Start the intent
                startActivity(imagePreviewIntent);

                e_2.b(getContext(), 3, wallpapers.get(position).imageName);
            }


            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        return rootView;
    }

    /**
     * Static accessor used by TrendingResponseListener. It returns the fragment's own list, so
     * additions go straight into it.
     */
    public static ArrayList getParsedWallpapers(CategoryFragment2 fragment) {
        return fragment.parsedWallpapers;
    }
}
