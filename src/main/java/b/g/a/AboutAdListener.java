package b.g.a;

import android.util.Log;

import b.f.b.b.a.b_2;

import com.pritatro.real4kwallpapers.AboutActivity;

/**
 * Ad listener of the About screen's native ad loader. It only logs a failed load; the screen
 * simply stays without an ad.
 */
public final class AboutAdListener extends b_2 {
    public final AboutActivity activity;

    public AboutAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        // Only the error code is logged; no retry is made and the ad frame is left as it was.
        Log.d("TAG", "Failed to load native ad: " + errorCode);
    }
}
