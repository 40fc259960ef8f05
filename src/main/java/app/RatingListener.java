/*
 * Turns the submitted feedback into an e-mail share intent with a fixed recipient, a subject taken
 * from resources and the app name as chooser title, and opens the chooser.
 */
package app;

import android.app.Activity;

import androidx.core.app.ShareCompat;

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
        ShareCompat.IntentBuilder emailSender = ShareCompat.IntentBuilder.from(activity);
        emailSender.setText(feedback);
        // The message/rfc822 type narrows the chooser to apps that handle e-mail messages.
        emailSender.setType("message/rfc822");
        emailSender.setEmailTo(new String[]{"support@app.example"});
        emailSender.setSubject(activity.getResources().getString(R.string.rating_form_title));
        emailSender.setChooserTitle(activity.getResources().getString(R.string.app_name));
        // Nothing leaves the device unless the user picks an app in the chooser.
        emailSender.startChooser();
    }
}
