package uk.co.quarator.android.sport.feed;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Reads a headlines feed (a JSON object whose "stories" each have a title, description, link,
 * optional thumbnail and lastUpdated), and keeps each feed's last response in the app's cache
 * folder.
 */
public final class FeedParser {
    private FeedParser() {
    }

    private static File cacheFile(Context context, String url) {
        return new File(context.getCacheDir(), "feed_" + Integer.toHexString(url.hashCode()) + ".json");
    }

    public static void save(Context context, String url, String response) {
        if (url == null || response == null) {
            return;
        }
        try {
            Files.write(cacheFile(context, url).toPath(), response.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FeedParser", "feed not cached", e);
        }
    }

    /** The feed's last saved response, or null when none was saved. */
    public static String loadCached(Context context, String url) {
        if (url == null) {
            return null;
        }
        File file = cacheFile(context, url);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The feed's stories in order; empty when there is no feed or it cannot be read. */
    public static ArrayList<FeedItem> parse(Context context, String json) {
        ArrayList<FeedItem> items = new ArrayList<FeedItem>();
        if (json == null) {
            return items;
        }
        try {
            JSONArray stories = new JSONObject(json).getJSONArray("stories");
            for (int i = 0; i < stories.length(); i++) {
                JSONObject story = stories.getJSONObject(i);
                FeedItem item = new FeedItem();
                item.id = story.getString("link");
                item.title = story.optString("title");
                item.summary = story.optString("description");
                JSONObject thumbnail = story.optJSONObject("thumbnail");
                item.url = thumbnail != null ? thumbnail.optString("url", null) : null;
                item.lastUpdated = story.optString("lastUpdated");
                items.add(item);
            }
        } catch (JSONException e) {
            Log.w("FeedParser", "feed unreadable", e);
            items.clear();
        }
        return items;
    }
}
