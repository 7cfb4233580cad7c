/*
 * Holds a sequence number with three empty buffer lists and an insertion-ordered map of pending
 * frames, all created empty when the object is constructed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class BufferedSequence {
    public int sequence;
    public final ArrayList readyBuffers;
    public final ArrayList heldBuffers;
    public final ArrayList unorderedBuffers;
    public final LinkedHashMap pendingFrames;

    public BufferedSequence(int sequence, String name) {
        // getClass() throws NullPointerException when name is null; the name itself is not stored.
        name.getClass();
        this.sequence = sequence;
        readyBuffers = new ArrayList<>(0);
        this.heldBuffers = new ArrayList<>(0);
        unorderedBuffers = new ArrayList<>(0);
        pendingFrames = new LinkedHashMap<>(0);
        FrameEntry.Companion.getClass();
        Iterable entries = (Iterable) FrameEntryTypes.entries();
        new ArrayList<>();
        // Each frame entry is null-checked the same way, so a null entry throws before
        // construction finishes.
        for (FrameEntry entry : (Iterable<FrameEntry>) entries) {
            entry.getClass();
        }
    }
}
