// Stand-in for RatingDialog (com.codemybrainsout.ratingdialog.RatingDialog), handing on to the real one.
package b.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.codemybrainsout.ratingdialog.RatingDialog;

public class i_2 extends RatingDialog {

    public i_2(Context context, a_2 builder) {
        super(context, real(builder));
    }

    // The real builder with the fields the caller set
    public static RatingDialog.Builder real(a_2 b) {
        RatingDialog.Builder r = new RatingDialog.Builder(b.a)
                .session(b.w)
                .threshold(b.x)
                .titleTextColor(b.l)
                .positiveButtonTextColor(b.m)
                .negativeButtonTextColor(b.n)
                .icon(b.v)
                .onRatingBarFormSumbit(b.t);
        if (b.b_4 != null) r.title(b.b_4);
        if (b.c != null) r.positiveButtonText(b.c);
        if (b.d != null) r.negativeButtonText(b.d);
        if (b.f != null) r.formTitle(b.f);
        if (b.i != null) r.formHint(b.i);
        if (b.g != null) r.formSubmitText(b.g);
        if (b.h != null) r.formCancelText(b.h);
        return r;
    }

    // RatingDialog.Builder
    public static class a_2 {
        public final Context a;
        public int w = 1;  // session
        public float x = 1F;  // threshold
        public String b_4;  // title
        public String c;  // positive text
        public String d;  // negative text
        public String f;  // form title
        public String i;  // form hint
        public String g;  // form submit text
        public String h;  // form cancel text
        public int l;  // title text colour resource
        public int m;  // positive button text colour resource
        public int n;  // negative button text colour resource
        public Drawable v;  // icon
        public RatingDialog.Builder.RatingDialogFormListener t;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
