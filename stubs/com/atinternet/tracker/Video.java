/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

/** A video item of known duration (seconds). */
public final class Video extends RichMedia {

    Video(MediaPlayer player, String name, int duration) {
        super(player, name, "video", duration);
    }

    public Video setDuration(int duration) {
        this.duration = duration;
        return this;
    }
}
