/*
 * Keeps one tracker for the process and writes each playback event as an info line to the Android
 * log, under the tag "PlaybackTracker". Each public method builds a one-line message and passes it
 * to track. The tracker holds no state besides the instance, and getInstance does not use its
 * context.
 */
package uk.co.quarator.android.sport.stats;

import android.content.Context;
import android.util.Log;

import uk.co.quarator.android.sport.feature.radio.model.Station;

/**
 * Playback statistics of the older cast and radio screens: each event is written to the log as a
 * page view or action.
 */
public final class PlaybackTracker {
    private static PlaybackTracker instance;

    private PlaybackTracker() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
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
        // A null id is logged as "selected: null".
        track("selected: " + selectedId);
    }

    public void trackCastControlScreen() {
        track("page view: cast_control_screen");
    }

    public void trackBackToStory(String pageUrl) {
        track("back to story: " + pageUrl);
    }

    public void trackFullScheduleClicked(String scheduleUrl) {
        track("radio full schedule: " + scheduleUrl);
    }

    public void trackIPlayerClicked(String url) {
        track("radio listen again: " + url);
    }

    public void trackBrowserOpened(String url) {
        track("browser opened: " + url);
    }

    /**
     * The station must not be null, because its id is read. The label and reason are joined as
     * given, so a station with id x, label "Live" and reason "user" gives "radio play: x Live
     * (user)".
     */
    public void trackPlay(Station station, String label, String reason) {
        track("radio play: " + station.getId() + " " + label + " (" + reason + ")");
    }

    /**
     * minutesListened is already text and goes in unchanged, for example "after 12 min (user)".
     */
    public void trackStop(Station station, String label, String minutesListened, String reason) {
        track("radio stop: " + station.getId() + " " + label + " after " + minutesListened + " min (" + reason + ")");
    }

    public void trackPlaybackFailed(Station station, String label, String minutesListened) {
        track("radio playback failed: " + station.getId() + " " + label + " after " + minutesListened + " min");
    }
}
