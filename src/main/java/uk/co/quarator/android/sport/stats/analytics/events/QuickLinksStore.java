package uk.co.quarator.android.sport.stats.analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.List;

/**
 * Keeps the user's quick links: the keys of the menu entries in the order the user gave them.
 */
public final class QuickLinksStore {
    private static QuickLinksStore instance;

    private final SharedPreferences prefs;

    private QuickLinksStore(Context context) {
        prefs = context.getSharedPreferences("quick_links", Context.MODE_PRIVATE);
    }

    public static synchronized QuickLinksStore getInstance(Context context) {
        if (instance == null) {
            instance = new QuickLinksStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Saves the quick link keys in their order, in place of those saved before. */
    public void saveQuickLinks(List<String> keys) {
        prefs.edit().putString("keys", new JSONArray(keys).toString()).apply();
    }
}
