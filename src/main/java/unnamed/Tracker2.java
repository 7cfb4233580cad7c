/*
 * Holds one shared INSTANCE with its own TrackerState and a mutable count starting at zero.
 */
package unnamed;

public final class Tracker2 {
    public static final Tracker2 INSTANCE = new Tracker2();
    public final TrackerState state;
    public int count;

    public Tracker2() {
        this.state = new TrackerState();
    }
}
