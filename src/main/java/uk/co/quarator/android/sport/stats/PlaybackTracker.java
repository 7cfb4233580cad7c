package uk.co.quarator.android.sport.stats;

import android.content.Context;
import android.util.Log;

/**
 * Playback statistics of the older cast screens: each event is written to the log as a page view
 * or action.
 */
public final class PlaybackTracker {
    private static PlaybackTracker instance;

    private PlaybackTracker() {
    }

    public static synchronized PlaybackTracker getInstance(Context context) {
        if (instance == null) {
            instance = new PlaybackTracker();
        }
        return instance;
    }

    private void track(String event) {
        Log.i("PlaybackTracker", event);
    }

    /** The story picked last on the hero widget. */
    public void setSelectedId(String selectedId) {
        track("selected: " + selectedId);
    }

    public void trackCastControlScreen() {
        track("page view: cast_control_screen");
    }

    public void trackBackToStory(String pageUrl) {
        track("back to story: " + pageUrl);
    }
}
