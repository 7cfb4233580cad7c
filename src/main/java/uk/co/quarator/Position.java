package uk.co.quarator;

/**
 * A point in a media stream, in milliseconds from its start.
 */
public final class Position {
    private final long value;

    private Position(long value) {
        this.value = value;
    }

    public static Position of(long milliseconds) {
        return new Position(milliseconds);
    }

    /** Milliseconds from the start of the stream. */
    public long getValue() {
        return value;
    }
}
