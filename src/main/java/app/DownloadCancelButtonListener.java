/*
 * Dialog click handler that calls a() on every value in the map reached through b.d.o.b_2.a(),
 * whatever button index it is given.
 */
package app;

import android.content.DialogInterface;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

import java.util.ArrayList;

/**
 * The progress dialog's Cancel button: every download in the queue is cancelled.
 */
public class DownloadCancelButtonListener implements DialogInterface.OnClickListener {
    public final ImagePreviewActivity activity;

    public DownloadCancelButtonListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The values are copied first, so the loop walks a fixed list even if a call to a()
        // changes the map.
        for (b.d.p.a_2 request : new ArrayList<>(b.d.o.b_2.a().a.values())) {
            request.a();
        }
    }
}
