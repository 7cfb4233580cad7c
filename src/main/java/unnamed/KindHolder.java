package unnamed;

/**
 * Holds only a byte kind, fixed at construction.
 */
public final class KindHolder {
    public final byte kind;
    /** The reason ValueMapper kind 27 reads off the holder; null until set. */
    public Object reason;

    public KindHolder(byte b) {
        this.kind = b;
    }
}
