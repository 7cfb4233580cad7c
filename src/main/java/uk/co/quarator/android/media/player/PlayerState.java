package uk.co.quarator.android.media.player;

/**
 * Where the audio player is: stopped, waiting for the stream, or playing it.
 */
public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING
}
