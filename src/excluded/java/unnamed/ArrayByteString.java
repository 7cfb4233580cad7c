package unnamed;

import java.nio.charset.Charset;

// Standard basic implementation of {@link ByteSequence} that's backed by an array of bytes.
public class ArrayByteString extends ByteSequence {
    /**
     * Wraps the given array in a {@code ArrayByteString} without copying it.
     *
     * @param messageData the bytes to wrap; must not be {@code null}.
     */
    public ArrayByteString(byte[] messageData) {
        // Rejects null with NullPointerException. The array is kept, so later writes to it show
        // through.
        messageData.getClass();
        bytes = messageData;
     }

    public final byte[] bytes;

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    /**
     * Every access below adds this offset. Here it is always 0.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public final int hashRange(int i, int offset, int length) {

        int offset2 = getOffset();

        Charset charset = TextEncoding.CHARSET;

        // Folds each byte into i with multiplier 31. Example: i=1 and bytes {2,3} give
        // (1*31+2)*31+3 = 1026. Bytes are signed, so 0x80 and above add negative values.
        for (int index = offset2 + offset; index < offset2 + offset + length; ++index) {
            i = i * 0x1F + bytes[index];
        }

        return i;
    }

    @Override
    public final ByteSequence slice(int beginIndex, int endIndex) {

        int effectiveEnd = checkRange(beginIndex, endIndex, size());

        // An empty range returns the shared EMPTY instance instead of a new slice.
        if (effectiveEnd == 0) {
            return ByteSequence.EMPTY;
        } else {
            return new ArraySlice((beginIndex + getOffset()), bytes, effectiveEnd);
        }
    }

    @Override
    public final ByteReader newReader() {
        int offset = getOffset();
        int size = size();
        return ByteReader.fromArray(offset, bytes, size);
    }

    @Override
    public final void writeTo(ByteOutput outputStream) throws OutputException {
        outputStream.write(getOffset(), bytes, size());
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public void copyBytes(int i, int i2, byte[] bArr, int ourLength) {
        System.arraycopy(bytes, i, bArr, i2, ourLength);
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final boolean equals(Object other) {

        if (other == this) {
            return true;
        }

        if (!(other instanceof ByteSequence) || size() != ((ByteSequence) other).size()) {
            return false;
        }

        // Both sides are empty here, so they are equal without comparing bytes.
        if (size() == 0) { return true; }

        if (other instanceof ArrayByteString) {

            ArrayByteString castedOther = (ArrayByteString) other;

            // A hash of 0 is treated as unknown and forces a byte comparison.
            int thisHash = this.hash;
            int otherHash = castedOther.hash;

            // Differing cached hashes prove inequality; otherwise the bytes are compared.
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                // Sizes already match, so the whole of this value is compared from the start of
                // other.
                return this.rangeEquals(castedOther, 0, this.size());
            }

            return false;
        }

        // Other implementations of ByteSequence compare themselves.
        return other.equals(this);
    }

    /**
     * Computes whether the first {@code length} bytes of this value match the {@code length} bytes of
     * {@code other} starting at {@code offset}.
     *
     * @param other the other {@link ArrayByteString} to compare against
     * @param offset offset into {@code other} at which equality comparison is to begin
     * @param length how many bytes to consider for equality
     * @return true if the compared bytes are equal
     */
    public final boolean rangeEquals(ArrayByteString other, int offset, int length) {

        // length must fit in other. A longer length is reported through ThrowHelper with this
        // value's size.
        if (length <= other.size()) {

            if (offset + length > other.size()) {
                throw new IllegalArgumentException(StringHelpers.appendPair(offset, length, "Ran off end of other: ", ", ", ", ").append(other.size()).toString());
            }

            byte[] thisBytes = bytes;
            byte[] otherBytes = other.bytes;

            int index = getOffset(); int otherIndex = (other.getOffset() + offset);

            // Example: offset 2 and length 3 compare this[0..2] with other[2..4].
            for (int index2 = getOffset() + length; index < index2; ++index) {

                if (thisBytes[index] != otherBytes[otherIndex]) {
                    return false;
                } else {
                    ++otherIndex;
                }
            }

            return true;

        } else {
            ThrowHelper.throwLengthTooLarge(length, size());
            return false;
        }
    }
}
