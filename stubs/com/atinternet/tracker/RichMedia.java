/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

import android.util.SparseIntArray;

import java.util.LinkedHashMap;
import java.util.Map;

/** A media item of the player: each send reports one playback action on it. */
public abstract class RichMedia {

    private final MediaPlayer player;
    private final String name;
    private final String mediaType;
    int duration;
    private String theme1;
    private String theme2;
    private String theme3;
    private int level2;
    private boolean embedded;
    private SparseIntArray refreshDurations;

    RichMedia(MediaPlayer player, String name, String mediaType, int duration) {
        this.player = player;
        this.name = name;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public RichMedia setMediaTheme1(String theme) {
        this.theme1 = theme;
        return this;
    }

    public RichMedia setMediaTheme2(String theme) {
        this.theme2 = theme;
        return this;
    }

    public RichMedia setMediaTheme3(String theme) {
        this.theme3 = theme;
        return this;
    }

    public RichMedia setMediaLevel2(int level) {
        this.level2 = level;
        return this;
    }

    public RichMedia setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** Play, with the refresh periods (minutes from which a refresh runs, in seconds) to use. */
    public void sendPlay(SparseIntArray refreshDurations) {
        this.refreshDurations = refreshDurations;
        send("play");
    }

    public void sendPause() {
        send("pause");
    }

    public void sendResume() {
        send("resume");
    }

    public void sendStop() {
        send("stop");
    }

    public void sendMove() {
        send("move");
    }

    /** Buffering: while playing when buffering is true, before the first play otherwise. */
    public void sendInfo(boolean buffering) {
        send(buffering ? "info&buf=1" : "info&buf=0");
    }

    private void send(String action) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("type", mediaType);
        hit.put("p", name);
        hit.put("a", action);
        hit.put("m1", String.valueOf(duration));
        hit.put("s2rich", String.valueOf(level2));
        hit.put("m5", embedded ? "ext" : "int");
        if (theme1 != null) {
            hit.put("m6", theme1);
        }
        if (theme2 != null) {
            hit.put("m7", theme2);
        }
        if (theme3 != null) {
            hit.put("m8", theme3);
        }
        if (refreshDurations != null && "play".equals(action)) {
            hit.put("refresh", refreshDurations.toString());
        }
        player.tracker.send("richmedia", hit);
    }
}
