// Stand-in for AppCompatActivity (androidx.appcompat.app.AppCompatActivity), handing on to the real one.
package a.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import a.l.a.h_2;

public class l extends AppCompatActivity {

    // setSupportActionBar
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    // getSupportActionBar
    public a_2 l() {
        return new a_2(getSupportActionBar());
    }

    // getSupportFragmentManager
    public h_2 g() {
        return new h_2(getSupportFragmentManager());
    }

    // The superclass's onContentChanged (subclasses override onContentChanged and call this first)
    public void o() {
        super.onContentChanged();
    }

    // onSupportNavigateUp: subclasses override p()
    public boolean p() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return p();
    }
}
