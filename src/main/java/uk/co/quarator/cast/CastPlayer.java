package uk.co.quarator.cast;

import uk.co.quarator.Position;

/**
 * The media player of a connected cast session: loads an item on the device and controls it.
 */
public interface CastPlayer {
    void load(BBCCastMetadata metadata);

    void addListener(CastListener listener);

    void removeListener(CastListener listener);

    boolean isPlaying();

    boolean isPaused();

    boolean isMuted();

    /** The item playing on the device, or null when there is none. */
    BBCCastMetadata getMetadata();

    void resume();

    void resumeFrom(Position position);

    void pause();

    void stop();

    void setVolume(double volume);

    void mute();

    void unmute();

    void turnSubtitlesOn();

    void turnSubtitlesOff();
}
