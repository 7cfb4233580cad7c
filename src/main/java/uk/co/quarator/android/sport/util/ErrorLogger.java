package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs a handled error with the screen or service it happened in.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Context context, String message, Exception error) {
        Log.e(context.getClass().getSimpleName(), message, error);
    }
}
