// Stand-in for ShareCompat.IntentBuilder (androidx.core.app.ShareCompat.IntentBuilder), handing on to the real one.
package a.i.d;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

public class d_2 {
    public final ShareCompat.IntentBuilder builder;
    public final Intent b;  // the share intent
    public CharSequence c;  // chooser title
    public ArrayList<String> d;  // e-mail addresses

    public d_2(ShareCompat.IntentBuilder builder) {
        this.builder = builder;
        this.b = builder.getIntent();
    }

    // from
    public static d_2 a(Activity activity) {
        return new d_2(ShareCompat.IntentBuilder.from(activity));
    }

    // setText
    public d_2 a(CharSequence text) {
        builder.setText(text);
        return this;
    }

    // startChooser
    public void a() {
        if (d != null) {
            builder.addEmailTo(d.toArray(new String[0]));
        }
        builder.setChooserTitle(c).startChooser();
    }
}
