/*
 * Holds, without changing them, an int array together with a base index, kind, start and end
 * offsets, stride and hash; it has no behavior beyond keeping these values.
 */
package unnamed;

public final class PackedRecord {
    public final int baseIndex;
    public final int[] values;
    public final byte kind;
    public final int startOffset;
    public final int endOffset;
    public final int stride;
    public final int hash;

    public PackedRecord(
            int baseIndex,
            int kind,
            int[] values,
            int startOffset,
            int endOffset,
            int stride,
            int hash
    ) {
        this.baseIndex = baseIndex;
        // The array reference is stored without copying, so later changes the caller makes to the
        // array can be seen through values.
        this.values = values;
        // Narrowing to byte wraps values outside -128 to 127; for example, 300 is stored as 44.
        this.kind = (byte) kind;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.stride = stride;
        this.hash = hash;
    }
}
