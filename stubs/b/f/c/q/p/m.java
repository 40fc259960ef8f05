// Stand-in for ConfigMetadataClient (com.google.firebase.remoteconfig.internal.ConfigMetadataClient).
package b.f.c.q.p;

import android.content.SharedPreferences;

public final class m {

    public final SharedPreferences a;

    public m(SharedPreferences preferences) {
        a = preferences;
    }
}
