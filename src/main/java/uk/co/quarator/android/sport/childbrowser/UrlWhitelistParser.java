package uk.co.quarator.android.sport.childbrowser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the whitelist document: a JSON array whose items are a URL prefix, or an object with
 * "url" and an optional "app_url".
 */
public final class UrlWhitelistParser {
    private UrlWhitelistParser() {
    }

    public static UrlWhitelist parse(String json) throws JSONException {
        UrlWhitelist whitelist = new UrlWhitelist();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            Object item = array.get(i);
            if (item instanceof JSONObject) {
                JSONObject entry = (JSONObject) item;
                whitelist.add(entry.getString("url"), entry.has("app_url") ? entry.getString("app_url") : null);
            } else {
                whitelist.add(array.getString(i), null);
            }
        }
        return whitelist;
    }
}
