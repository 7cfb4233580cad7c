/*
 * Immutable pair of an active flag and a long timestamp, extending ia3 and adding no methods.
 */
package unnamed;

public final class TimedBooleanState extends ia3 {
    public final long timestamp;
    public final boolean isActive;

    public TimedBooleanState(boolean isActive, long timestamp) {
        this.timestamp = timestamp;
        this.isActive = isActive;
    }
}
