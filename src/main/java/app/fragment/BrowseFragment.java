/*
 * Shows every stored wallpaper in a three-column grid, ordered by Wallpaper.viewCountOrder.
 * onCreate loads the list once from shared preferences through AppUtils, and onCreateView builds
 * the grid over that same list. The adapter and the click handler therefore read one shared
 * wallpapers field, and a grid position is an index into it. Tapping a cell sends that wallpaper
 * to ImagePreviewActivity. Pulling to refresh just hides the spinner after a short delay.
 */
package app.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.WallpaperAdapter;
import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import b.f.b.b.b.l.e_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;
import com.pritatro.real4kwallpapers.R;

import java.util.ArrayList;
import java.util.Collections;

public class BrowseFragment extends Fragment {
    /**
     * Replaced in onCreate by the stored list before onCreateView hands it to the adapter; clicks
     * read it again by position.
     */
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public TextView sortingText;
    public View sortingLayout;
    /**
     * Shown in sortingText only when non-empty; otherwise the layout's own text stays.
     */
    public String sortLabel = "";
    public SwipeRefreshLayout swipeRefresh;

    public BrowseFragment() {
        new ArrayList<Wallpaper>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add to the options menu, so onCreateOptionsMenu gets called.
        setHasOptionsMenu(true);

        //loads stored wallpapers from shared preferences
        wallpapers = AppUtils.loadAllWallpapers(getContext());
        // Sorted once per creation, so grid positions follow this order until the fragment is
        // created again.
        Collections.sort(wallpapers, Wallpaper.viewCountOrder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpapers, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.hive_recycler_view);

        rootView.findViewById(R.id.noFavoritesItems);

        sortingLayout = rootView.findViewById(R.id.sortingTextLayout);
        sortingLayout.setVisibility(View.GONE);

        sortingText = (TextView) rootView.findViewById(R.id.sortingText);
        if (!sortLabel.equals("")) {
            sortingText.setText(sortLabel);
        }

        ProgressDialog pd = new ProgressDialog(rootView.getContext());

        adapter = new WallpaperAdapter(rootView.getContext(), wallpapers);
        // Three columns: position 4 lands in the second row, second column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(rootView.getContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.wallpaper_swipe_refresh_items);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A pull only stops the spinner 100 ms later; no data is reloaded.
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

        // Both the sorting bar and its text are set by here, so the bar is shown now.
        sortingLayout.setVisibility(View.VISIBLE);
        // Open the preview on item click
        recyclerView.addOnItemTouchListener(new WallpaperAdapter.GridTouchListener(rootView.getContext(), recyclerView, new WallpaperAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent imagePreviewIntent = new Intent(getActivity(), ImagePreviewActivity.class);

                // Send the details across
                Bundle mBundle = new Bundle();
                // The whole Wallpaper goes under the imagePreviewContract key, so it must stay
                // Serializable. The position indexes the same view-count-sorted list the adapter
                // was given.
                mBundle.putSerializable("imagePreviewContract", wallpapers.get(position));
                imagePreviewIntent.putExtras(mBundle);

                // Start the intent
                startActivity(imagePreviewIntent);

                // Runs after the preview is started, passing the context, 3 and the tapped
                // wallpaper's imageName to e_2.b.
                e_2.b(getContext(), 3, wallpapers.get(position).imageName);
            }


            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu first so that only the items of menu_trending show.
        menu.clear();
        inflater.inflate(R.menu.menu_trending, menu);
    }

}
