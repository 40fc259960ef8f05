/*
 * Lists wallpapers as grid thumbnails and provides GridTouchListener to handle taps and long
 * presses on the grid. Each bind builds a thumbnail URL from imagePath, hides the view-count label
 * and starts a Glide load; ThumbnailLoadListener then decides whether the label appears. The list
 * is held by reference, so fragments that change it in place and call notifyDataSetChanged update
 * the grid.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Wallpaper;
import app.wallpaper.common.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pritatro.real4kwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this initial empty list with the caller's list, which the caller
     * keeps and may change in place.
     */
    public List<Wallpaper> wallpapers = new ArrayList<>();
    public Context context;

    public WallpaperAdapter(Context context, List<Wallpaper> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        Wallpaper wallpaper = wallpapers.get(position);
        String url = AppUtils.getBaseUrl(true) + "/thumbnail/" + wallpaper.imagePath;
        // Reset on every bind because holders are recycled; otherwise a holder reused from a
        // popular wallpaper would show its old label before the new image loads.
        viewHolder.viewCount.setVisibility(View.INVISIBLE);

        RequestBuilder<Drawable> request = Glide
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.loading_thumbnail)
                .error(R.mipmap.loading_error_thumbnail);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request = request.fallback(R.drawable.bbn_background);
        // drop any listeners set before, then add this one
        request.listener(new ThumbnailLoadListener(this,wallpaper,viewHolder));
        request.into(viewHolder.thumbnail);

        // The text is set immediately but stays hidden until the load finishes and the count is at
        // least 20; for example, 57 becomes "57".
        viewHolder.viewCount.setText(wallpaper.viewCount + "");
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView viewCount;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            viewCount = (TextView) itemView.findViewById(R.id.viewCount);
        }
    }

    /**
     * Turns raw touches on a RecyclerView into item taps and long presses. Each event goes through
     * a GestureDetector, and the child view under the touch point identifies the item.
     */
    public static class GridTouchListener implements RecyclerView.OnItemTouchListener {

        public OnItemClickListener listener;
        public GestureDetector gestureDetector;

        public GridTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener itemClickListener) {

            this.listener = itemClickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report the lift at the end
                    // of a single tap, which is the signal onInterceptTouchEvent uses to fire
                    // onItemClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The press is resolved to the child under the finger and that child's adapter
                    // position, so the callback receives the row being held.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && itemClickListener != null) {
                        itemClickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });

        }


        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View view = rv.findChildViewUnder(e.getX(), e.getY());
            // An event reaches the detector only when a child lies under it and a listener is set;
            // touches in the empty space between cells are never passed to it.
            if (view != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(view, rv.getChildAdapterPosition(view));
            }
            // Returning false means the listener never claims the gesture, so the RecyclerView
            // still scrolls and its rows still receive their own touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }


}
