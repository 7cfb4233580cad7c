/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tracker: its configuration (log, logSSL, domain, pixelPath, site), the properties and
 * parameters added to every hit, the visitor's identity, and the hits it sent (a hit kept offline goes nowhere).
 */
public final class Tracker {

    /** When hits are kept on the device instead of sent: always, only without a network, never. */
    public enum OfflineMode {
        always,
        required,
        never
    }

    private final Map<String, Object> configuration = new HashMap<>();
    private final Map<String, String> props = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> nextHitParams = new LinkedHashMap<>();
    private final List<Map<String, String>> pendingEvents = new ArrayList<>();
    private final List<String> sentHits = new ArrayList<>();
    private final long createdAt = System.currentTimeMillis();
    /** The visit's id (the SDK's lifecycle "sessionId"), one per tracker here. */
    private final String sessionId = java.util.UUID.randomUUID().toString();
    private TrackerListener listener;
    private String identifiedVisitor;
    private boolean sendHitWhenOptOut = true;
    private boolean hashUserId;
    private OfflineMode offlineMode = OfflineMode.required;

    Tracker(Map<String, Object> configuration) {
        if (configuration != null) {
            this.configuration.putAll(configuration);
        }
    }

    public void setListener(TrackerListener listener) {
        this.listener = listener;
    }

    public void setSiteId(int siteId, SetConfigCallback callback) {
        setConfig("site", siteId, callback);
    }

    public void setDomain(String domain, SetConfigCallback callback) {
        setConfig("domain", domain, callback);
    }

    public void setLog(String log, SetConfigCallback callback) {
        setConfig("log", log, callback);
    }

    public void setSecuredLog(String log, SetConfigCallback callback) {
        setConfig("logSSL", log, callback);
    }

    public void setOfflineMode(OfflineMode mode, SetConfigCallback callback) {
        this.offlineMode = mode;
        setConfig("storage", mode.name(), callback);
    }

    /** Whether hits are still sent while the visitor is opted out. */
    public void setSendHitWhenOptOutEnabled(boolean enabled, SetConfigCallback callback, boolean sync) {
        this.sendHitWhenOptOut = enabled;
        setConfig("sendHitWhenOptOut", enabled, callback);
    }

    /** Whether the identified visitor's id is sent hashed. */
    public void setHashUserIdEnabled(boolean enabled, SetConfigCallback callback, boolean sync) {
        this.hashUserId = enabled;
        setConfig("hashUserId", enabled, callback);
    }

    private void setConfig(String key, Object value, SetConfigCallback callback) {
        configuration.put(key, value);
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    /** A property sent with every hit (persistent) or with the next one only. */
    public void setProp(String key, String value, boolean persistent) {
        props.put(key, value);
    }

    public void delProp(String key) {
        props.remove(key);
    }

    /** A parameter sent with every later hit (persistent) or with the next hit only. */
    public void setParam(String key, String value, boolean persistent) {
        if (persistent) {
            params.put(key, value);
        } else {
            nextHitParams.put(key, value);
        }
    }

    public void unsetParam(String key) {
        params.remove(key);
        nextHitParams.remove(key);
    }

    public Map<String, Object> getLifecycleMetrics() {
        Map<String, Object> metrics = new HashMap<>();
        metrics.put("lifecycle_first_session_date", createdAt);
        metrics.put("lifecycle_hits_sent", sentHits.size());
        metrics.put("sessionId", sessionId);
        return metrics;
    }

    public Players Players() {
        return new Players(this);
    }

    public Screens Screens() {
        return new Screens();
    }

    public Events Events() {
        return new Events();
    }

    public Offline Offline() {
        return new Offline();
    }

    public IdentifiedVisitor IdentifiedVisitor() {
        return new IdentifiedVisitor();
    }

    /** Sends the events added since the last dispatch. */
    public void dispatch() {
        List<Map<String, String>> events = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        for (Map<String, String> event : events) {
            send("event", event);
        }
    }

    void send(String type, Map<String, String> hit) {
        if (Privacy.isVisitorOptedOut() && !sendHitWhenOptOut) {
            return;
        }
        StringBuilder url = new StringBuilder("https://")
                .append(configuration.get("logSSL")).append('.').append(configuration.get("domain"))
                .append(configuration.get("pixelPath")).append("?s=").append(configuration.get("site"))
                .append("&type=").append(type);
        Map<String, String> all = new LinkedHashMap<>(params);
        all.putAll(nextHitParams);
        nextHitParams.clear();
        all.putAll(props);
        if (identifiedVisitor != null) {
            all.put("idclient", hashUserId ? Integer.toHexString(identifiedVisitor.hashCode()) : identifiedVisitor);
        }
        all.putAll(hit);
        for (Map.Entry<String, String> entry : all.entrySet()) {
            url.append('&').append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        url.append("&ts=").append(System.currentTimeMillis() / 1000);
        String hitUrl = url.toString();
        if (offlineMode == OfflineMode.always) {
            return;
        }
        sentHits.add(hitUrl);
        if (listener != null) {
            listener.sendDidEnd(hitUrl);
        }
    }

    /** Static, as the SDK's own Players class, so that Kotlin reads tracker.Players() as the method. */
    public static final class Players {
        private final Tracker tracker;

        Players(Tracker tracker) {
            this.tracker = tracker;
        }

        public MediaPlayer add() {
            return new MediaPlayer(tracker);
        }
    }

    public final class Screens {
        public Screen add(String name) {
            return new Screen(Tracker.this, name);
        }
    }

    public final class Events {
        /** An event of that name and properties, sent at the next dispatch. */
        public void add(String name, Map<String, Object> properties) {
            Map<String, String> event = new LinkedHashMap<>();
            event.put("event", name);
            if (properties != null) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    event.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
            pendingEvents.add(event);
        }
    }

    public final class Offline {
        /** Drops the hits kept on the device (none are). */
        public void delete() {
        }
    }

    public final class IdentifiedVisitor {
        public void set(String visitorId) {
            identifiedVisitor = visitorId;
        }

        public void unset() {
            identifiedVisitor = null;
        }
    }
}
