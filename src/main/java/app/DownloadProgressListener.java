package app;

import b.d.e_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

/**
 * The percent (0 to 100) goes straight to the dialog, whose max is 100.
 */
public class DownloadProgressListener implements e_2 {
    public final ImagePreviewActivity activity;

    public DownloadProgressListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int percent) {
        // The percent is passed on unscaled, which relies on the dialog's max being 100.
        activity.progressDialog.setProgress(percent);
    }
}
