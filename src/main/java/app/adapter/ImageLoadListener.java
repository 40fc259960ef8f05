package app.adapter;

import android.graphics.drawable.Drawable;

import b.b.a.o.m.r;
import b.b.a.s.e_2;
import b.b.a.s.j.h_2;

/**
 * Listener attached to every category thumbnail request; both callbacks return false, so the
 * loader still handles placeholders and display itself.
 */
public class ImageLoadListener implements e_2<Drawable> {

    public ImageLoadListener(CategoryAdapter categoryAdapter) {
    }

    @Override
    public boolean a(r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, h_2<Drawable> target, b.b.a.o.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
