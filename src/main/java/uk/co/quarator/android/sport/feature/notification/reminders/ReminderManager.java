package uk.co.quarator.android.sport.feature.notification.reminders;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.android.sport.feature.notification.reminders.model.Reminder;

/**
 * The live-event reminders the user has set, kept in shared preferences as a JSON list. There is no
 * manager until init has been given a context; the Application gives it its own when it starts.
 */
public final class ReminderManager {
    private static final String PREFS = "live_event_reminders";
    private static final String KEY = "reminders";
    private static ReminderManager instance;

    private final SharedPreferences preferences;

    private ReminderManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new ReminderManager(context);
    }

    public static synchronized ReminderManager getInstance() {
        return instance;
    }

    /** A new list of the stored reminders, in the order they were set. */
    public List<Reminder> getReminders() {
        List<Reminder> reminders = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                reminders.add(new Reminder(item.getString("id"), item.optString("title"), item.optLong("startTime")));
            }
        } catch (JSONException e) {
            return reminders;
        }
        return reminders;
    }

    public void removeReminder(String id) {
        try {
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                if (!id.equals(array.getJSONObject(i).optString("id"))) {
                    kept.put(array.get(i));
                }
            }
            preferences.edit().putString(KEY, kept.toString()).apply();
        } catch (JSONException e) {
            preferences.edit().remove(KEY).apply();
        }
    }
}
