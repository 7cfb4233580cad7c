package io.boxcar.push.model.parser;

import android.os.Bundle;

import io.boxcar.push.model.BXCNotification;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Boxcar push SDK's push parser (the SDK is not served): builds a notification
 * from a push message's extras: "id" (required), "body", "url", "rich" ("true" for rich push),
 * "badge", "sound", "content-available" ("1") and "data", a JSON object of string values. The
 * time is the time of arrival.
 */
public final class NotificationParser {

    private NotificationParser() {
    }

    public static BXCNotification parse(Bundle extras) throws JSONException {
        if (extras == null || extras.getString("id") == null) {
            throw new JSONException("Push without an id");
        }
        HashMap<String, String> data = new HashMap<String, String>();
        String json = extras.getString("data");
        if (json != null) {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, object.getString(key));
            }
        }
        int badge = 0;
        String badgeText = extras.getString("badge");
        if (badgeText != null) {
            try {
                badge = Integer.parseInt(badgeText);
            } catch (NumberFormatException e) {
                throw new JSONException("Badge is no number: " + badgeText);
            }
        }
        return new BXCNotification(extras.getString("id"), extras.getString("body"),
                "true".equals(extras.getString("rich")), extras.getString("url"), badge,
                extras.getString("sound"), new Date(), "1".equals(extras.getString("content-available")),
                data);
    }
}
