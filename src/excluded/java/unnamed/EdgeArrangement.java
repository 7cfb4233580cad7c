/*
 * Places items one after another along a line for a layout arrangement, writing each item's start
 * offset into outPositions. Kind 0 packs the block against the far end, and any other kind packs
 * it against the start; toString labels them Bottom and Top to match.
 */
package unnamed;

public final class EdgeArrangement implements c70 {
    /**
     * 0 selects end packing; every other value selects start packing.
     */
    public final byte kind;

    public EdgeArrangement(final byte kind) {
        this.kind = kind;
    }

    /**
     * outPositions must be at least as long as sizes, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void s0(final gz2 density, final int totalSize, final int[] sizes, final int[] outPositions) {
        final byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0: {
                // Pack the items against the end of the available space
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                final int length = sizes.length;
                // Example: totalSize 100 and sizes {20, 30} sum to 50, so the positions are 50 and
                // 70. If the sizes add up to more than totalSize, the first position is negative.
                int position = totalSize - used;
                int out = 0;
                while (index < length) {
                    final int size = sizes[index];
                    outPositions[out] = position;
                    position += size;
                    index++;
                    out++;
                }
                return;
            }
            default: {
                // Pack the items against the start of the available space
                final int length = sizes.length;
                int out = 0;
                // Example: sizes {20, 30} give positions 0 and 20, whatever totalSize is.
                int position = 0;
                while (index < length) {
                    final int size = sizes[index];
                    outPositions[out] = position;
                    position += size;
                    index++;
                    out++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
