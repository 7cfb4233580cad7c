package unnamed;


/**
 * The media player as its users see it (what SMPBuilder.build() hands out): playback commands and
 * the listeners that hear the player's state changes. SMPFacade is the player behind it. Each
 * listener is one of SMPListenerAdapter's listener types with a single method to implement (its
 * users pass lambdas): the adapter tells it the events of that type.
 */
public interface ImageTarget {

    /** Hears that the player started playing. */
    interface Playing extends PlaybackListener4 {
        void playing();

        @Override
        default void onPlay() { playing(); }

        @Override
        default void onPlayingStateChange() { }
    }

    /** Hears that the player paused. */
    interface Paused extends BufferingListener {
        void paused();

        @Override
        default void onPaused() { paused(); }
    }

    /** Hears that playback is stopping. */
    interface Stopping extends QualityListener {
        void stopping();

        @Override
        default void onStopped() { stopping(); }
    }

    /** Hears that the media played to its end. */
    interface Ended extends EndedListener {
        void ended();

        @Override
        default void onEnded() { ended(); }
    }

    /** Hears that nothing is prepared any more (the decoder was released). */
    interface Unprepared extends StateListener2 {
        void unprepared();

        @Override
        default void onUnprepared() { unprepared(); }
    }

    /** Hears each progress update while media is loaded. */
    interface Progress extends ProgressListener2 {
        void progress(MediaProgress mediaProgress);

        @Override
        default void onProgress(MediaProgress mediaProgress) { progress(mediaProgress); }
    }

    /** Hears the metadata of the media being played. */
    interface Metadata extends MetadataListener {
        void metadataUpdated(MediaMetadata3 metadata);

        @Override
        default void handle(MediaMetadata3 metadata) { metadataUpdated(metadata); }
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
    interface ErrorState extends ErrorStateListener {
        void errorState();

        @Override
        default void onError() { errorState(); }
    }

    /** Hears that the player started loading new content. */
    interface Loading extends LoadingListener {
        void loading();

        @Override
        default void onLoading() { loading(); }

        @Override
        default void onLoadingStateChanged() { }
    }

    void addErrorStateListener(ErrorState listener);

    void addLoadingListener(Loading listener);

    /** The navigation between the embedded player and its full-screen activity. */
    FullScreenNavigationController fullScreenNavigationController();
}
