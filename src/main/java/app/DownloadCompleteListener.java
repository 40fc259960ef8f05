package app;

import b.d.d_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;
import com.pritatro.real4kwallpapers.R;

/**
 * On completion the pending action (SAVE, SHARE or SETAS) runs on the fresh file; on failure a
 * toast tells the user.
 */
public class DownloadCompleteListener implements d_2 {
    public final ImagePreviewActivity activity;
    public final String action;

    public DownloadCompleteListener(ImagePreviewActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void a() {
        // The dialog is closed before the action runs, so a later screen or chooser is not covered
        // by it.
        activity.progressDialog.dismiss();
        activity.handleImageReady(action, false);
    }

    @Override
    public void a(Exception error) {
        // On failure the pending action is dropped: the dialog closes, a toast informs the user
        // and nothing is retried.
        activity.progressDialog.dismiss();
        d.a.a.e_2.a(activity.getApplicationContext(), activity.getResources().getString(R.string.preview_failed_to_download), null,
                activity.getResources().getColor(R.color.colorPrimary),
                activity.getResources().getColor(R.color.whiteColor), 1, false, true).show();
    }
}
