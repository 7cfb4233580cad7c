/*
 * An immutable record of a format code, width, height, row stride, x and y, and a byte array that
 * is stored by reference.
 */
package unnamed;

public final class HeaderData2 {
    public final short format;
    public final int width;
    public final int height;
    public final int rowStride;
    public final int x;
    public final int y;
    public final byte[] bytes;

    public HeaderData2(int format, int width, int height, int rowStride, int x, int y, byte[] bytes) {
        // The format is narrowed to a short, so values outside that range wrap; for example, 65537
        // becomes 1.
        this.format = (short) format;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.x = x;
        this.y = y;
        this.bytes = bytes;
    }
}
