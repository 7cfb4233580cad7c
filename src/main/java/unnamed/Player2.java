/*
 * The playback contract that a player implementation or the playback router meets, covering
 * loading, transport controls, position and error reporting, session queries, and the listener
 * buses for state, progress and metadata.
 */
package unnamed;

public interface Player2 {
    PlayerController getController();

    ToggleControl getCurrentSession();

    ToggleControl getNextSession();

    PlaybackState getState();

    void load(MediaSource mediaSource);

    /**
     * This takes the media source that failed; reportError below takes a ForegroundReason instead.
     */
    void onError(MediaSource mediaSource, PlaybackState playbackState, IllegalStateException exception);

    void pause();

    void prepare(MediaSource mediaSource);

    void setHeader(String name, String value);

    void setListener(MultiTypeHolder listener);

    void setLooping(boolean looping);

    /**
     * A null duration is allowed by the Long type; updatePosition below has the same shape.
     */
    void setPosition(long position, Long duration);

    void setUrl(String url);

    ToggleControl getSessionInfo();

    void start();

    void stop();

    // The playback router's forms (PlaybackServiceRouter overrides each and forwards it to the
    // service it has selected; the forms above are forwarded the same way).

    void updatePosition(long position, Long duration);

    void reportError(ForegroundReason event, PlaybackState state, IllegalStateException error);

    /**
     * Returns a Playback snapshot, while getState and state return only the PlaybackState.
     */
    PlayerController.Playback snapshot();

    void prepare(ForegroundReason event);

    PlayerController.ListenerBus stateEvents();

    PlayerController.ListenerBus progressEvents();

    PlayerController.ListenerBus metadataEvents();

    PlaybackState state();

    void play(ForegroundReason event);

    void setListener(PlaybackListener listener);
}
