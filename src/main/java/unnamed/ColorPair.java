/*
 * Immutable holder of two color values stored as longs.
 */
package unnamed;

public final class ColorPair {
    public final long primary;
    public final long secondary;

    public ColorPair(long j, long j2) {
        this.primary = j;
        this.secondary = j2;
    }
}
