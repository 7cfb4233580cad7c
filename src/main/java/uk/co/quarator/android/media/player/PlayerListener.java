package uk.co.quarator.android.media.player;

/**
 * Hears the audio player: its state changes and position for an item (by the item's id), the
 * error codes it meets, and an item it could not play.
 */
public interface PlayerListener {
    void onStateChanged(String id, PlayerState newState, PlayerState oldState);

    void onProgress(String id, int position, int duration);

    void onError(String errorCode);

    void onPlaybackFailed(String id);
}
