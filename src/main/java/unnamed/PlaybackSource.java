package unnamed;

/**
 * The media player as the Echo position timers see it (EchoTracker keeps one for the timers it
 * makes; their ticks read the player's own position to correct the stopwatch): the playhead, in
 * milliseconds. The player hands it in; nothing in the tree sets it yet.
 */
public interface PlaybackSource {
    long getPosition();
}
