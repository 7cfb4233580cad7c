package uk.co.quarator.android.sport.whatsnew.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.android.sport.whatsnew.model.WhatsNewItem;

/**
 * The What's New item kept for the app, stored in shared preferences as JSON. Nothing in this
 * version of the app writes one, so without a stored item load gives null and the screen does not
 * open.
 */
public final class WhatsNewStore {
    private static final String PREFS = "whats_new";
    private static final String KEY = "item";

    private WhatsNewStore() {
    }

    public static WhatsNewItem load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject item = new JSONObject(json);
            return new WhatsNewItem(item.getInt("versionCode"), item.optInt("detailText"), item.optInt("confirmationText"),
                    item.optInt("heroImage"), item.optInt("backgroundImage"), item.optInt("bottomImage"),
                    item.optInt("background"), item.optInt("textColor"), item.optBoolean("separatorVisible"));
        } catch (JSONException e) {
            return null;
        }
    }
}
