/*
 * Three playback commands, play, stop and pause, each declared with a numeric code.
 */
package unnamed;

public enum PlaybackCommand {
    PLAY(101),
    STOP(102),
    PAUSE(103);

    PlaybackCommand(int code) {}
}
