package unnamed;

/** The data of a TimestampedValue. */
public interface ValueSnapshot {
}
