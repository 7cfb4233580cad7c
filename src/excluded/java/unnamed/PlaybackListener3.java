/*
 * Declares the events a player reports: buffering changes, errors, progress with a flashback time
 * in milliseconds, resets and track changes.
 */
package unnamed;

public interface PlaybackListener3 {

    void onBuffering(boolean isBuffering);

    /**
     * Implementations may rethrow an error as PlaybackErrorException.
     */
    void onError(ByteBuffer2 exception) throws PlaybackErrorException;

    void onProgress(int progressMs, long flashbackTimeMs);

    void onReset();

    void onTrackChanged(TrackMetadata metadata, TrackInfo tracks);
}
