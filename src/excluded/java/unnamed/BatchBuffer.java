/*
 * Holds a list of batch items and a running size counter that grows in fixed steps, and renders
 * both as text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The items list is left null by the constructor, so a caller must assign it before toString runs.
 */
public final class BatchBuffer {
    public int totalSize;

    public ArrayList items;

    public final void addBlock() {
        // Each call adds 1000, so two calls on a new buffer give a totalSize of 2000.
        totalSize += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each item is followed by one space, so the items part always ends in a space before
            // the bracket.
            BatchItem item = (BatchItem)iterator.next();
            result.append(item);
            result.append(' ');
        }
        result.append('[');
        return StringBuilderUtils.appendSized(result, totalSize, ']');
    }

    public BatchBuffer() {
        items = null;
        totalSize = 0;
    }
}
