package app;

import b.d.h_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

/**
 * The progress dialog is already showing when the download starts, so nothing more is done here.
 */
public class DownloadStartListener implements h_2 {
    public final ImagePreviewActivity activity;

    public DownloadStartListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because the interface requires the method and starting needs no further UI.
     */
    @Override
    public void a() {
    }
}
