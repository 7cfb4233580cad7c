/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

/** A player of the tracker and the media added to it. */
public final class MediaPlayer {

    final Tracker tracker;

    MediaPlayer(Tracker tracker) {
        this.tracker = tracker;
    }

    public Audios Audios() {
        return new Audios();
    }

    public Videos Videos() {
        return new Videos();
    }

    public LiveAudios LiveAudios() {
        return new LiveAudios();
    }

    public LiveVideos LiveVideos() {
        return new LiveVideos();
    }

    public final class Audios {
        public Audio add(String name, int duration) {
            return new Audio(MediaPlayer.this, name, duration);
        }
    }

    public final class Videos {
        public Video add(String name, int duration) {
            return new Video(MediaPlayer.this, name, duration);
        }
    }

    public final class LiveAudios {
        public LiveAudio add(String name) {
            return new LiveAudio(MediaPlayer.this, name);
        }
    }

    public final class LiveVideos {
        public LiveVideo add(String name) {
            return new LiveVideo(MediaPlayer.this, name);
        }
    }
}
