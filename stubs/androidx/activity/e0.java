package androidx.activity;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the app's numbered analytics events (R8 moved that helper into this package; the
 * analytics service behind it is not part of this build). Each event is written to the log under
 * its number. f(String) is the app's debug log line.
 */
public final class e0 {
    private e0() {
    }

    public static void x(Context context, int event) {
        Log.d("AppEvent", "event " + event);
    }

    public static void f(String message) {
        Log.d("AppLog", message);
    }
}
