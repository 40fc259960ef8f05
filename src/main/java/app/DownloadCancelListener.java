/*
 * Callback whose a() dismisses the preview activity's progress dialog, which must already exist on
 * the activity when a() runs.
 */
package app;

import b.d.c_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

public class DownloadCancelListener implements c_2 {
    public final ImagePreviewActivity activity;

    public DownloadCancelListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.progressDialog.dismiss();
    }
}
