/*
 * Holds one buffered batch as an immutable record: the items, the PermutationMap they came from, a
 * count and a long timestamp.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferedChunk {
    public final ArrayList items;
    public final PermutationMap source;
    public final int count;
    public final long timestamp;

    public BufferedChunk(ArrayList items, PermutationMap source, int count, long timestamp) {
        this.items = items;
        this.source = source;
        this.count = count;
        this.timestamp = timestamp;
    }
}
