// Stand-in for appcompat's ActionBar (androidx.appcompat.app.ActionBar), handing on to the real one.
package a.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    // setDisplayShowHomeEnabled
    public void d(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
