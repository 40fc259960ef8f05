/*
 * Handles a dialog's positive button. It closes the dialog, and when rewardedAd is set and
 * rewardedAd.a_5.a() returns true, it calls a_5 with the activity and a callback. That callback's
 * a() sets the next ad time through AppUtils.
 */
package app.wallpaper.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import b.f.b.b.a.u.a_2;
import b.f.b.b.a.u.b_2;

public final class RewardAdDialogListener implements DialogInterface.OnClickListener {

    public final a_2 rewardedAd;
    public final Context context;
    public final Activity activity;

    public RewardAdDialogListener(a_2 rewardedAd, Context context, Activity activity) {
        this.rewardedAd = rewardedAd;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Log.d("myTag", "positive button clicked");
        // Dismissed first, so the dialog closes whichever branch runs.
        dialog.dismiss();
        // The null check comes first, so a missing rewardedAd never reaches a_5.
        if (rewardedAd != null && rewardedAd.a_5.a()) {
            // Closing the shown ad grants the reward: ads pause for 30 minutes.
            b_2 adCallback =
                    new b_2() {
                        @Override
                        public void a() {
                            Log.d("ADCLOSED", "User closed ad");
                            // Moves AdShowTime 30 minutes ahead, so shouldShowAd returns false
                            // until then.
                            AppUtils.scheduleNextAd(context);
                        }

                        @Override
                        public void b() {
                            Log.d("ADOPENED", "User opened ad");
                        }

                        @Override
                        public void a(int reason) {
                            Log.d("ADLOADFAILED", "failed to load ad");
                        }

                    };
            rewardedAd.a_5.a(activity, adCallback);

        } else {
            // Nothing else happens on this path, and no ad time is stored.
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
}
