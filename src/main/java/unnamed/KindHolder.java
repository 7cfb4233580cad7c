package unnamed;

/**
 * Holds only a byte kind, fixed at construction.
 */
public final class KindHolder {
    public final byte kind;

    public KindHolder(byte b) {
        this.kind = b;
    }
}
