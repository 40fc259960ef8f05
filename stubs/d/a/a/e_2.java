// Stand-in for Toasty (es.dmoral.toasty.Toasty): a Toast showing the text on a tinted rounded background.
package d.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class e_2 {
    private static final int SUCCESS_COLOR = 0xFF388E3C;
    private static final int NORMAL_COLOR = 0xFF353A3E;

    public static Toast a(Context context, CharSequence text, Drawable icon, int tintColor, int textColor,
                          int duration, boolean withIcon, boolean shouldTint) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(2 * pad);
        background.setColor(shouldTint ? tintColor : NORMAL_COLOR);

        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setPadding(2 * pad, pad, 2 * pad, pad);
        view.setBackground(background);
        if (withIcon && icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(pad);
        }

        // makeText keeps the plain text on the toast too; the view replaces its look.
        Toast toast = Toast.makeText(context, text, duration);
        toast.setView(view);
        return toast;
    }

    // The success toast.
    public static Toast a(Context context, int textRes, int duration, boolean withIcon) {
        // The icon is always null here, so withIcon adds nothing, whereas the real Toasty success
        // toast shows its built-in check icon.
        return a(context, context.getString(textRes), null, SUCCESS_COLOR, Color.WHITE, duration, withIcon, true);
    }
}
