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
}
