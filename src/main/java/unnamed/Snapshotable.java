package unnamed;

/** Gives a snapshot of its state (DispatchingFunction0 kind 17 returns it). */
public interface Snapshotable {
    Object snapshot();

    /** The snapshot of {@code source}. */
    static Object snapshot(Snapshotable source) {
        return source.snapshot();
    }
}
