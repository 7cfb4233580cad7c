/*
 * A sequence that can also return the sub-sequence for a given segment index.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SegmentSequence extends Sequence {
   Sequence segmentAt(int index);
}
