package uk.co.quarator.android.sport.log;

import android.util.Log;

/**
 * The older screens' and services' debug log, written to the Android log under the caller's tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
