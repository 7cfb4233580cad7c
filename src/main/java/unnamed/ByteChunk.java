/*
 * Holds a final int offset and a byte array kept by reference, not copied.
 */
package unnamed;

public final class ByteChunk {

    public final int offset;
    public final byte[] bytes;

    public ByteChunk(final int offset, final byte[] bytes) {

        this.bytes = bytes;
        this.offset = offset;
    }
}
