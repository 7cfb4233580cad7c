package uk.co.quarator.android.sport.feature.radio.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One radio station of the stations document: its id, name, schedule page and whether it can be
 * played now. Its stream is found through its stream source.
 */
public class Station implements Serializable {
    private final String id;
    private final String name;
    private final String scheduleUrl;
    private final boolean available;

    public Station(String id, String name, String scheduleUrl, boolean available) {
        this.id = id;
        this.name = name;
        this.scheduleUrl = scheduleUrl;
        this.available = available;
    }

    /** A station of the document's "stations" list. */
    public static Station fromJson(JSONObject json) {
        return new Station(json.optString("id"), json.optString("name"), json.optString("scheduleUrl"),
                json.optBoolean("available"));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScheduleUrl() {
        return scheduleUrl;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The label a play of this station is counted under. */
    public String getPlayStatsLabel() {
        return id + ".play";
    }

    /** The label a stop of this station is counted under. */
    public String getStopStatsLabel() {
        return id + ".stop";
    }

    public StreamSource getStreamSource() {
        return new StreamSource(id);
    }
}
