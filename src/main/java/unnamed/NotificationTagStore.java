/*
 * Keeps a list of notification tag strings in SharedPreferences as a single JSON array string, and
 * reads it back as a list, with a missing or unreadable value read as no tags.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.collections.CollectionsKt;

public final class NotificationTagStore {
    public SharedPreferences preferences;

    /**
     * Variants 2 and 3 null-check prefs; any other variant stores it unchecked.
     */
    public NotificationTagStore(SharedPreferences prefs, byte variant) {
        switch (variant) {
            case 2:
                {
                    prefs.getClass();
                    this.preferences = prefs;
                    return;
                }
            case 3:
                {
                    prefs.getClass();
                    this.preferences = prefs;
                    return;
                }
            default:
                this.preferences = prefs;
                return;
        }
    }

    /**
     * Each element is turned into a string with toString, so ["a","b"] gives [a, b]; a missing key
     * gives an empty list, and corrupt JSON gives one too after a log line.
     */
    public List getTags() {
        SharedPreferences prefs = this.preferences;
        List tags = null;
        String stored = prefs.getString("user_notification_tags_key", null);
        if (stored != null) {
            try {
                JSONArray jsonArray = new JSONArray(stored);
                kotlin.ranges.IntProgression indices = kotlin.ranges.RangesKt.until(0, jsonArray.length());
                ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    parsed.add(jsonArray.get(((kotlin.collections.IntIterator) iterator).nextInt()).toString());
                }
                tags = parsed;
            } catch (JSONException e) {
                AppLog.instance.log("Notification data corrupt " + e.getMessage());
            }
            if (tags != null) {
                return tags;
            }
        }
        tags = CollectionsKt.emptyList();
        return tags;
    }

    public void setTags(List tags) {
        tags.getClass();
        JSONArray jsonArray = new JSONArray();

        for (String tag : (List<String>) tags) {
            jsonArray.put(tag);
        }

        // An empty list stores null, which removes the key, so getTags then returns an empty list.
        String value = null;
        if (jsonArray.length() > 0) {
            value = jsonArray.toString();
        }

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.getClass();
        editor.putString("user_notification_tags_key", value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Leaves preferences null; it must be assigned before getTags or setTags is called.
     */
    public NotificationTagStore() {}
}
