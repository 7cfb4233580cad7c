/*
 * Callbacks describing media on a cast device; RemoteCastPlayer calls each on every registered
 * listener, from the framework's status, progress and volume callbacks and from its own load and
 * subtitle commands.
 */
package uk.co.quarator.cast;

import uk.co.quarator.Position;
import uk.co.quarator.cast.errors.CastError;

/**
 * Told what the media playing on a cast device does.
 */
public interface CastListener {
    void onCastVolumeChanged(double volume);

    /**
     * RemoteCastPlayer reports the duration only when it changes, unlike the position, which it
     * reports on every tick.
     */
    void onCastDurationChanged(Position duration);

    void onCastMetadataChanged(BBCCastMetadata metaData);

    void onCastMetadataLoading(BBCCastMetadata metaData);

    void onCastError(CastError error);

    void onCastMuteChanged(boolean mute);

    void onCastPaused();

    void onCastPositionChanged(Position position);

    void onCastResumed();

    void onCastBuffering();

    void onCastFinished();

    void onCastSubtitlesTurnedOff();

    void onCastSubtitlesTurnedOn();

    void onCastSubtitlesAvailable();

    void onCastSubtitlesUnavailable();
}
