package uk.co.quarator.android.media.player;

import android.util.Log;

/**
 * The audio player's log, written to the Android log under the caller's tag.
 */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
