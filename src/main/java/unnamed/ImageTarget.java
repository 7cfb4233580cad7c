package unnamed;


/**
 * The media player as its users see it (what SMPBuilder.build() hands out): playback commands and
 * the listeners that hear the player's state changes. SMPFacade is the player behind it.
 */
public interface ImageTarget {

    /** Hears that the player started playing. */
    interface Playing {
        void playing();
    }

    /** Hears that the player paused. */
    interface Paused {
        void paused();
    }

    /** Hears that playback is stopping. */
    interface Stopping {
        void stopping();
    }

    /** Hears that the media played to its end. */
    interface Ended {
        void ended();
    }

    /** Hears that nothing is prepared any more (the decoder was released). */
    interface Unprepared {
        void unprepared();
    }

    /** Hears each progress update while media is loaded. */
    interface Progress {
        void progress(MediaProgress mediaProgress);
    }

    /** Hears the metadata of the media being played. */
    interface Metadata {
        void metadataUpdated(MediaMetadata3 metadata);
    }

    void play();

    void pause();

    void stop();

    void addPlayingListener(Playing listener);

    void addPausedListener(Paused listener);

    void addStoppingListener(Stopping listener);

    void removeStoppingListener(Stopping listener);

    void addEndedListener(Ended listener);

    void removeEndedListener(Ended listener);

    void addUnpreparedListener(Unprepared listener);

    void removeUnpreparedListener(Unprepared listener);

    void addProgressListener(Progress listener);

    void addMetadataListener(Metadata listener);

    void removeMetadataListener(Metadata listener);

    /** Hears that the player entered its error state (a stop is tracked then). */
    interface ErrorState {
        void errorState();
    }

    /** Hears that the player started loading new content. */
    interface Loading {
        void loading();
    }

    void addErrorStateListener(ErrorState listener);

    void addLoadingListener(Loading listener);

    /** The navigation between the embedded player and its full-screen activity. */
    FullScreenNavigationController fullScreenNavigationController();
}
