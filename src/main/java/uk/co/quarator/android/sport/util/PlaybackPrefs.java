package uk.co.quarator.android.sport.util;

import android.content.Context;

/** The older playback screens' stored settings, in the app's "playback_prefs" shared preferences. */
public final class PlaybackPrefs {
    private PlaybackPrefs() {
    }

    /** The feed key of the story last picked on the hero widget. */
    public static void storeRssKey(Context context, String rssKey) {
        context.getSharedPreferences("playback_prefs", Context.MODE_PRIVATE).edit().putString("rss_key", rssKey).apply();
    }
}
