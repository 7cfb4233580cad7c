/*
 * Three playback commands with no attached data: play, pause and stop.
 */
package unnamed;

public enum PlaybackCommand {
    PLAY,
    PAUSE,
    STOP
}
