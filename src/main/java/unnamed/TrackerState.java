package unnamed;

/** The state Tracker2 is created with. */
public final class TrackerState {
}
