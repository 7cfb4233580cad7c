/*
 * Eleven named offsets whose byte values rise by 4 up to 24, then by 8 up to 56.
 */
package unnamed;

public enum SeekOffset {
    Zero(0),
    One(4),
    Two(8),
    Three(12),
    Four(16),
    Five(20),
    Six(24),
    Seven(32),
    Eight(40),
    Nine(48),
    Ten(56);

    public final byte offset;

    SeekOffset(int offset) {
        this.offset = (byte) offset;
    }
}
