/*
 * Shows the saved favorite wallpapers in a three-column grid and opens a preview on tap. The
 * favorites list comes from AppUtils and is shared by reference with WallpaperAdapter.
 * Pull-to-refresh and onCreateOptionsMenu both reload that list in place, switch the empty-state
 * view on or off, and notify the adapter. The sorting bar from the shared layout is hidden on this
 * screen.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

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

public class FavoritesFragment extends Fragment {

    public ArrayList<Wallpaper> favorites = new ArrayList<>();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public View emptyView,sortingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // First load, done before any view exists; the adapter built in onCreateView wraps this
        // same list.
        favorites = AppUtils.loadFavorites(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.hive_recycler_view);

        emptyView = view.findViewById(R.id.noFavoritesItems);
        sortingLayout = view.findViewById(R.id.sortingTextLayout);
        sortingLayout.setVisibility(View.GONE);


        adapter = new WallpaperAdapter(view.getContext(), favorites);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.wallpaper_swipe_refresh_items);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The list is cleared and refilled rather than reassigned, so the adapter keeps
                // reading the list it was given.
                favorites.clear();
                favorites.addAll(AppUtils.loadFavorites(getContext()));
                // For example, after the last favorite is removed, a size of 0 shows the empty
                // view; one or more favorites hides it.
                emptyView.setVisibility(favorites.size() == 0 ? View.VISIBLE : View.GONE);
                // Runs even when the empty view was just hidden, in which case the fade is not
                // visible.
                animateIn();
                adapter.notifyDataSetChanged();

                // The reload is synchronous, so the spinner is kept for only 100 ms as visual
                // feedback and then stopped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                },100);
            }
        });

        recyclerView.addOnItemTouchListener(new WallpaperAdapter.GridTouchListener(view.getContext(), recyclerView, new WallpaperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent openActDetails = new Intent(getActivity(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The position is looked up in the list at tap time, so it has to match the grid
                // as of the last notifyDataSetChanged.
                bundle.putSerializable("imagePreviewContract", favorites.get(position));
                openActDetails.putExtras(bundle);
                startActivity(openActDetails);

                e_2.b(getContext(),3,favorites.get(position).imageName);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        return view;
    }


    /**
     * Holds the latest load from onCreateOptionsMenu; its entries are copied into favorites, which
     * remains the list the adapter reads.
     */
    ArrayList<Wallpaper> newFavorites  = new ArrayList<>();
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if(favorites == null){
            favorites = new ArrayList<>();
        }else{
            favorites.clear();
        }
        // Every time the options menu is created, which setHasOptionsMenu(true) in onCreate
        // enables, favorites are reloaded so changes made elsewhere appear here.
        newFavorites = AppUtils.loadFavorites(getContext());

        // emptyView and adapter are set in onCreateView, so this code relies on the view existing
        // by the time the menu is built.
        emptyView.setVisibility(newFavorites.size() == 0 ? View.VISIBLE : View.GONE);
        favorites.addAll(newFavorites);
        adapter.notifyDataSetChanged();


    }


    /**
     * Fades the empty-state view from transparent to opaque over 150 ms, starting 600 ms after the
     * call.
     */
    public final void animateIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(150);
        fadeIn.setStartOffset(600);
        emptyView.startAnimation(fadeIn);
    }

}
