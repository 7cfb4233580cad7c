package uk.co.quarator.android.sport.feature.notification.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

/**
 * The sports whose alerts the user has turned on, kept in shared preferences by sport id. Every
 * storage made with a context of the app reads and writes the same set.
 */
public final class NotificationStorage {
    private static final String PREFS = "notification_storage";
    private static final String KEY = "enabled_sport_ids";

    private final SharedPreferences preferences;

    public NotificationStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled(String sportId) {
        return sportId != null && preferences.getStringSet(KEY, new TreeSet<String>()).contains(sportId);
    }

    public void setEnabled(String sportId, boolean enabled) {
        Set<String> ids = new TreeSet<>(preferences.getStringSet(KEY, new TreeSet<String>()));
        if (enabled) {
            ids.add(sportId);
        } else {
            ids.remove(sportId);
        }
        preferences.edit().putStringSet(KEY, ids).apply();
    }
}
