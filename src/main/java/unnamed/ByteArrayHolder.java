/*
 * Wraps a byte array in an immutable reference. The array itself is stored as given.
 */
package unnamed;

public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(byte[] bArr) {
        this.data = bArr;
    }
}
