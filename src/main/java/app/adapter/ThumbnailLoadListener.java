/*
 * Shows a wallpaper thumbnail's view-count label after its image loads, but only for popular
 * items. The listener keeps the wallpaper and the holder it was bound with. WallpaperAdapter hides
 * the label before each bind, so the label starts hidden and this listener decides whether it
 * appears.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.model.Wallpaper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbnailLoadListener implements RequestListener<Drawable> {

    public final Wallpaper wallpaper;
    public final WallpaperAdapter.ThumbnailViewHolder holder;

    public ThumbnailLoadListener(WallpaperAdapter wallpaperAdapter, Wallpaper wallpaper, WallpaperAdapter.ThumbnailViewHolder holder) {
        this.wallpaper = wallpaper;
        this.holder = holder;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The threshold is inclusive: 20 views shows the label and 19 leaves it hidden. Returning
        // false still lets Glide put the image into the view.
        if (wallpaper.viewCount >= 20) {
            holder.viewCount.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
