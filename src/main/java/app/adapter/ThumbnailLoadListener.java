package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.model.Wallpaper;
import b.b.a.o.m.r;
import b.b.a.s.e_2;
import b.b.a.s.j.h_2;

/**
 * Shows the view count only after the thumbnail arrives, so the number never appears over an empty
 * placeholder.
 */
public class ThumbnailLoadListener implements e_2<Drawable> {

    public final Wallpaper wallpaper;
    public final WallpaperAdapter.ThumbnailViewHolder holder;

    public ThumbnailLoadListener(WallpaperAdapter wallpaperAdapter, Wallpaper wallpaper, WallpaperAdapter.ThumbnailViewHolder holder) {
        this.wallpaper = wallpaper;
        this.holder = holder;
    }


    @Override
    public boolean a(r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, h_2<Drawable> target, b.b.a.o.a_2 dataSource, boolean isFirstResource) {
        // Counts below 20 stay hidden; the adapter resets visibility to INVISIBLE on every bind,
        // so a recycled row does not keep an earlier item's count.
        if (wallpaper.viewCount >= 20) {
            holder.viewCount.setVisibility(View.VISIBLE);
        }
        // Returning false leaves displaying the image to the loader.
        return false;
    }
}
