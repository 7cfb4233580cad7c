package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' stored settings, in the app's "sport_prefs" shared preferences.
 */
public final class SharedPrefs {
    private static final String PREFS = "sport_prefs";
    private static final String KEY_WHITELIST = "url_whitelist";
    private static final String TUTORIAL_VERSION = "tutorial_version";
    private static final String WIDGET_TOPIC = "widget_topic_";
    private static final String WIDGET_TIMESTAMP = "widget_timestamp_";
    private static final String FEED_URL = "feed_url";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The in-app browser's whitelist document (a JSON array; empty when none is stored). */
    public static String loadWhitelist(Context context) {
        return prefs(context).getString(KEY_WHITELIST, "[]");
    }

    /** The tutorial version the user last completed, or null when none was. */
    public static Integer getTutorialVersion(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.contains(TUTORIAL_VERSION) ? prefs.getInt(TUTORIAL_VERSION, 0) : null;
    }

    public static void setTutorialVersion(Context context, int version) {
        prefs(context).edit().putInt(TUTORIAL_VERSION, version).apply();
    }

    /** The topic chosen for an older headlines widget in its setup screen. */
    public static void setWidgetTopic(Context context, int appWidgetId, String topicId) {
        prefs(context).edit().putString(WIDGET_TOPIC + appWidgetId, topicId).apply();
    }

    /** The widget's topic, or null before its setup. */
    public static String loadWidgetKey(Context context, int appWidgetId) {
        return prefs(context).getString(WIDGET_TOPIC + appWidgetId, null);
    }

    /** When the widget was last asked to refresh; 0 asks for a refresh at the next chance. */
    public static void resetWidgetTimestamp(Context context, int appWidgetId, long timestamp) {
        prefs(context).edit().putLong(WIDGET_TIMESTAMP + appWidgetId, timestamp).apply();
    }

    public static long loadWidgetTimestamp(Context context, int appWidgetId) {
        return prefs(context).getLong(WIDGET_TIMESTAMP + appWidgetId, 0L);
    }

    /** The article address a widget tap opened last. */
    public static void saveFeedUrl(Context context, String url) {
        prefs(context).edit().putString(FEED_URL, url).apply();
    }
}
