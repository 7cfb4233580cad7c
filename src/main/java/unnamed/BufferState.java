/*
 * Mutable pair of a BufferEntry and a long position, extending ColorUtils.
 */
package unnamed;

public final class BufferState extends ColorUtils {
    public BufferEntry entry;
    public long position;
}
