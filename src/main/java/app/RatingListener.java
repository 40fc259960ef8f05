package app;

import android.app.Activity;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pritatro.real4kwallpapers.R;

/**
 * Sends the rating form's feedback by e-mail to the support address.
 */
public class RatingListener implements RatingDialog.Builder.RatingDialogFormListener {
    public final Activity activity;

    public RatingListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormSubmitted(String feedback) {
        a.i.d.d_2 emailSender = a.i.d.d_2.a(activity);
        emailSender.a(feedback);
        emailSender.b.setType("message/rfc822");
        emailSender.b.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
        emailSender.b.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.rating_form_title));
        emailSender.c = activity.getResources().getString(R.string.app_name);
        emailSender.a();
    }
}
