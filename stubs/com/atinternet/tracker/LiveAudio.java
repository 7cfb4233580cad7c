/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

/** A live audio stream (no duration). */
public final class LiveAudio extends RichMedia {

    LiveAudio(MediaPlayer player, String name) {
        super(player, name, "audio", 0);
    }
}
