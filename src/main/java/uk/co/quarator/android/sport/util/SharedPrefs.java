package uk.co.quarator.android.sport.util;

import android.content.Context;

/**
 * The older screens' stored settings, in the app's "sport_prefs" shared preferences.
 */
public final class SharedPrefs {
    private static final String PREFS = "sport_prefs";
    private static final String KEY_WHITELIST = "url_whitelist";

    private SharedPrefs() {
    }

    /** The in-app browser's whitelist document (a JSON array; empty when none is stored). */
    public static String loadWhitelist(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_WHITELIST, "[]");
    }
}
