/*
 * Reports a media item's duration and current playback position as longs.
 */
package unnamed;

public interface PlaybackPositionProvider {
    long getDuration();

    long getPosition();
}
