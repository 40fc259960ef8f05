/*
 * Shows every wallpaper in a three-column grid in random order and opens a preview on tap. The
 * list is loaded and shuffled once in onCreate and shared by reference with WallpaperAdapter.
 * Pull-to-refresh reshuffles that same list and notifies the adapter. The options menu is replaced
 * with menu_main.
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

public class WallpapersFragment extends Fragment {

    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;
    public View  sortingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Loaded before the view exists. onCreateView wraps this same list, so it must not be
        // reassigned afterwards, or the adapter would keep showing the old list.
        wallpapers = AppUtils.loadAllWallpapers(getContext());
        // Shuffled in place, so the order changes each time the fragment is created.
        Collections.shuffle(wallpapers);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.hive_recycler_view);

        sortingLayout = view.findViewById(R.id.sortingTextLayout);
        sortingLayout.setVisibility(View.GONE);

        adapter = new WallpaperAdapter(view.getContext(), wallpapers);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.wallpaper_swipe_refresh_items);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh only reorders the list already held; it does not reload anything from
                // storage.
                Collections.shuffle(wallpapers);
                adapter.notifyDataSetChanged();

                // The shuffle is instant, so the spinner is kept for 100 ms as feedback and then
                // stopped.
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
                // The position is looked up at tap time in the shuffled list; this matches the
                // grid because the adapter shows this same list in its current order.
                bundle.putSerializable("imagePreviewContract", wallpapers.get(position));
                openActDetails.putExtras(bundle);
                startActivity(openActDetails);

                e_2.b(getContext(),3,wallpapers.get(position).imageName);
            }

            @Override
            public void onItemLongClick(View view, int position) {


            }
        }));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items already added by the host or by other fragments, so only
        // menu_main's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_main,menu);
    }


}
