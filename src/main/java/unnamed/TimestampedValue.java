/*
 * Immutable pairing of a long timestamp with a ValueSnapshot; no unit or validation is applied.
 */
package unnamed;

public final class TimestampedValue {
    public final long timestamp;
    public final ValueSnapshot data;

    public TimestampedValue(long timestamp, ValueSnapshot data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
