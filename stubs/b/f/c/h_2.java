// Stand-in for FirebaseInitProvider (com.google.firebase.provider.FirebaseInitProvider): starts the app from the manifest.
package b.f.c;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class h_2 extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Always replaces the default app; Firebase keeps an existing one.
        c_2.a(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
