/*
 * Closes the dialog when its negative button is pressed, and logs the press.
 */
package app.wallpaper.common;

import android.content.DialogInterface;
import android.util.Log;

public final class RewardCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // User cancelled the dialog
        dialog.dismiss();
        Log.d("myTag", "negative button clicked");
    }
}
