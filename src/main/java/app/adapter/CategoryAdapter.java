/*
 * Shows each category entry as a row with a label in a custom font and a thumbnail that Glide
 * loads from a URL built from the entry's physicalPath. The adapter holds the list by reference,
 * so a caller that refills it and calls notifyDataSetChanged updates the rows. A row tap goes
 * through CategoryViewHolder to the optional clickListener, together with the row's adapter
 * position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageEntry;
import app.wallpaper.common.AppUtils;
import b.f.b.b.b.l.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pritatro.real4kwallpapers.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the owning fragment, which clears and refills this same list in place; if the
     * fragment assigned a new list here, the adapter would keep showing the old one.
     */
    public List<ImageEntry> categories;
    public LayoutInflater inflater;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public CategoryClickListener clickListener;
    public Typeface typeface;
    public Context context;


    public CategoryAdapter(Context context, List<ImageEntry> categories) {
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
        // Loaded once per adapter and reused for every bound row, so the font is not read from
        // assets on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "fulbo-argenta.otf");
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.category_recyclerview_row, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // physicalPath feeds both the label and the thumbnail file name; for example, a path
        // "nature" gives the base URL followed by "/category/nature.jpg".
        String categoryName = categories.get(position).physicalPath;
        viewHolder.nameView.setTypeface(typeface);
        viewHolder.nameView.setText(e_2.a(categoryName, context));

        String url = AppUtils.getBaseUrl(false) + "/category/" + categories.get(position).physicalPath + ".jpg";

        // Disk caching of all data lets a row that is scrolled back into view reuse the stored
        // image; loading_thumbnail shows while the load runs and loading_error_thumbnail shows if
        // it fails.
        RequestBuilder<Drawable> request = Glide
                .with(inflater.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.loading_thumbnail)
                .error(R.mipmap.loading_error_thumbnail);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request = request.fallback(R.drawable.bbn_background);
        // drop any listeners set before, then add this one
        request.listener(new ImageLoadListener(this));
        // into() ties the request to this ImageView, so when a holder is recycled its earlier load
        // is replaced by this one.
        request.into(viewHolder.thumbnailView);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView thumbnailView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.categoryName);
            thumbnailView = (ImageView) itemView.findViewById(R.id.category_thumbnail);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at tap time, not the position it had
            // when it was bound.
            if (clickListener != null)
                clickListener.onCategoryClick(v, getAdapterPosition());
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(View view, int position);
    }

}
