package app.fragment;

import android.util.Log;

import b.a.b.q;
import b.a.b.u;

/**
 * Only logs the error. The fragment argument is not kept, and the spinner is left as it is.
 */
public class WallpaperErrorListener implements q.a_2 {
    public WallpaperErrorListener(CategoryFragment2 fragment) {
    }

    @Override
    public void a(u error) {
        Log.e("TAG", "Error: " + error.getMessage());

    }
}
