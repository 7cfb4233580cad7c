package unnamed;

import android.util.SparseIntArray;

import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.RichMedia;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.TrackerListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The AT Internet side of the Echo media tracker (AtiMediaTracker): the AT tracker and its player,
 * the media now playing, the parameters sent with hits, the site level, the user id and the last
 * media hit, which the five-second heartbeat sends again as a refresh.
 */
public final class TrackerSession implements TrackerListener {

    public Tracker tracker;
    public MediaPlayer mediaPlayer;
    public RichMedia richMedia;
    public MediaItem item;
    /** Parameters by name (TypedValue3), as last given; removeParams drops them. */
    public HashMap params = new HashMap();
    public int level;
    /**
     * The level later hits take once a view is sent (AtiMediaTracker sends the view with level,
     * then applies this one); what sets it apart from the start value is not shown.
     */
    public int pendingLevel;
    /** Refresh periods handed to each play. */
    public SparseIntArray rateMap = new SparseIntArray();
    public String screenName = "";
    public String userId = "";
    public String traceId;
    /** The last media hit sent, reused by the heartbeat. */
    public String urlString;
    public HitSender heartbeat;
    /** Cleans label values (the shared cleansing-mode registry). */
    public ComponentHub labelCleaner;
    /** An event waiting to be sent; the Echo set-up (ComponentHub.createDelegates) starts it clear, no reader is shown. */
    public Object pendingEvent;

    /** Adds parameters to later hits (persistent) or to the next hit only; a null map adds none. */
    public void addParams(HashMap map, boolean persistent) {
        if (map == null) {
            return;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            TypedValue3 value = (TypedValue3) entry.getValue();
            params.put(key, value);
            if (tracker != null) {
                tracker.setParam(key, textOf(value), persistent);
            }
        }
    }

    /** Metadata kept for every later hit. */
    public void sendParams(HashMap map) {
        addParams(map, true);
    }

    /** The text of key in map, or fallback when it is missing or empty. */
    public String paramOrDefault(String key, String fallback, HashMap map) {
        Object value = map.get(key);
        if (value == null || String.valueOf(value).isEmpty()) {
            return fallback;
        }
        return String.valueOf(value);
    }

    /** The collection servers: secured and plain log names. */
    public void setLogServers(String securedLog, String log) {
        if (tracker != null) {
            tracker.setSecuredLog(securedLog, null);
            tracker.setLog(log, null);
        }
    }

    /** Identifies the visitor by id (the hashed id, or a placeholder for a signed-in user without one). */
    public void setUserIdentity(String id) {
        userId = id;
        if (tracker != null) {
            tracker.IdentifiedVisitor().set(id);
            tracker.setProp("user_id", id, true);
        }
    }

    @Override
    public void sendDidEnd(String hitUrl) {
        if (hitUrl.contains("type=richmedia")) {
            urlString = hitUrl;
        }
    }

    private static String textOf(TypedValue3 value) {
        if (value == null) {
            return null;
        }
        String text = value.asString();
        if (text != null) {
            return text;
        }
        String[] texts = value.asStringArray();
        if (texts != null) {
            return String.join(",", texts);
        }
        return value.value == null ? null : String.valueOf(value.value);
    }

    /** The site level of later hits. */
    public void setLevel(int level) {
        this.level = level;
    }

    /** The bag correlation id (sendBagCorrelation sends it as a parameter; nothing here reads it). */
    public void setLevel(String correlationId) {
    }
}
