package uk.co.quarator.android.sport.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older playback screens' stored settings, in the app's "sport_prefs" shared preferences: whether
 * the user agreed to stream the radio over a mobile network, when the current listening began, and
 * the feed key of the story last picked on the hero widget.
 */
public final class PlaybackPrefs {
    private static final String PREFS = "sport_prefs";
    private static final String MOBILE_STREAMING = "radio_mobile_streaming_allowed";
    private static final String PLAYBACK_START = "radio_playback_start_time";
    private static final String RSS_KEY = "rss_key";

    private PlaybackPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isMobileStreamingAllowed(Context context) {
        return prefs(context).getBoolean(MOBILE_STREAMING, false);
    }

    public static void setMobileStreamingAllowed(Context context, boolean allowed) {
        prefs(context).edit().putBoolean(MOBILE_STREAMING, allowed).apply();
    }

    /** Milliseconds since the epoch; zero when none was stored. */
    public static long getPlaybackStartTime(Context context) {
        return prefs(context).getLong(PLAYBACK_START, 0L);
    }

    public static void setPlaybackStartTime(Context context, long millis) {
        prefs(context).edit().putLong(PLAYBACK_START, millis).apply();
    }

    public static void storeRssKey(Context context, String rssKey) {
        prefs(context).edit().putString(RSS_KEY, rssKey).apply();
    }
}
