/*
 * Lists the two phases of a count, with a shared TopicMapper built from byte 10.
 */
package unnamed;

public enum CountingState {
    COUNTING_UNDERWAY,
    COUNTING_COMPLETE;

    public static final TopicMapper MAPPER = new TopicMapper((byte) 10);
}
