/*
 * Handles a dialog's positive button by opening a random stored wallpaper in ImagePreviewActivity
 * and then closing the dialog.
 */
package app.wallpaper.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.model.Wallpaper;

import b.f.b.b.b.l.e_2;

import com.pritatro.real4kwallpapers.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Random;

public final class FeelingLuckyListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final Activity activity;

    public FeelingLuckyListener(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Log.d("myTag", "positive button clicked");
        // Null when nothing has been saved, which the check below covers.
        ArrayList<Wallpaper> mWallpapers = AppUtils.loadAllWallpapers(this.context);
        // With no stored wallpaper there is nothing to open; the dialog just closes.
        if (mWallpapers == null || mWallpapers.isEmpty()) {
            dialog.dismiss();
            return;
        }
        Random generator = new Random();
        // With 50 items the index runs from 0 to 49.
        int value = generator.nextInt(mWallpapers.size());

        Intent imagePreviewIntent = new Intent(this.context, ImagePreviewActivity.class);
        Bundle mBundle;


        // Send the details across
        mBundle = new Bundle();
        // One index serves both uses, so the preview and the e_2.b call refer to the same
        // wallpaper.
        mBundle.putSerializable("imagePreviewContract", mWallpapers.get(value));
        imagePreviewIntent.putExtras(mBundle);

        // Start the intent
        activity.startActivity(imagePreviewIntent);

        e_2.b(this.context, 3, mWallpapers.get(value).imageName);

        // Dismissed after the preview starts; the empty path dismisses earlier.
        dialog.dismiss();
    }
}
