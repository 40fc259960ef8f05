package app.wallpaper.common;

import b.a.b.q;
import b.a.b.u;

/**
 * Prints stack trace if unable to fulfill request
 */
public final class PrintErrorListener implements q.a_2 {

    @Override
    public void a(u error) {
        // Nothing is retried or shown to the user; the trace goes to standard error.
        error.printStackTrace();
    }

}
