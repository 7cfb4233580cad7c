package unnamed;

/**
 * The playhead the Echo trackers read (EchoTracker's position timer, handed to each tracker with
 * setListener): the current position and the media's duration in milliseconds, set when the
 * player reports one, and running between start and stop.
 */
public interface PositionTimer {
    long getPosition();

    void setPosition(long position);

    long getDuration();

    void start();

    void stop();
}
