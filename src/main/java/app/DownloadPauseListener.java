/*
 * Callback whose a() dismisses the preview activity's progress dialog and does nothing more.
 */
package app;

import b.d.i_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

public class DownloadPauseListener implements i_2 {
    public final ImagePreviewActivity activity;

    public DownloadPauseListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.progressDialog.dismiss();
    }
}
