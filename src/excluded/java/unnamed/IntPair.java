/*
 * Holds two ints packed into one long, and compares and hashes by that long.
 */
package unnamed;

public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    // High 32 bits hold x, low 32 bits hold y.
    public static long pack(int x, int y) {
        // Masking y stops a negative y from sign-extending over x, so pack(1, -1) gives
        // 0x00000001FFFFFFFF.
        return y & 0xffffffffL | (long) x << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        return this.packed == ((IntPair) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long packed = this.packed;
        // The arithmetic shift recovers a signed x and the int cast recovers y, so that value
        // prints 1 and then -1.
        return ConcatFormatter.appendAndClose(builder.append((int) (packed >> 32)).append(", "), (int) (packed & 0xffffffffL), ')');
    }
}
