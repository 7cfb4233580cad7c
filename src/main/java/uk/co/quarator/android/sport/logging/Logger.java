package uk.co.quarator.android.sport.logging;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A null message is logged as "null". */
    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
