/*
 * Fixed 8192-byte buffer node in a circular doubly linked list, with readable bytes between pos
 * and limit. push links a node after this one, and pop unlinks this node and returns its
 * successor. share makes a non-owning segment over the same array, and writeTo moves bytes into an
 * owning segment, compacting it when its tail lacks room.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int limit;

    public Segment next;

    public final boolean owner;

    public Segment prev;

    public int pos;

    public boolean shared;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment segment;
        Segment segment2 = this.next;
        // A node linked to itself is alone in its ring, so pop returns null; either way this node
        // leaves with null links.
        if (segment2 == this) {
            segment = null;
        } else {
            segment = segment2;
        }
        Segment segment3 = this.prev;
        segment3.getClass();
        segment3.next = this.next;
        Segment segment4 = this.next;
        segment4.getClass();
        segment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Requires this node to be in a ring, because the current successor's prev must be updated.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        segment2.getClass();
        segment2.prev = segment;
        this.next = segment;
    }

    public final Segment share() {
        // Marking this segment shared forbids later compaction of its array in writeTo. The copy
        // has owner false, so nothing can be written into it.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment segment, int i) {
        segment.getClass();
        byte[] bArr = segment.data;
        if (segment.owner) {
            int i2 = segment.limit;
            // Example: with limit 8000 and pos 200, writing 300 exceeds 8192, but 8300 - 200 =
            // 8100 fits, so the data moves to index 0 first. With pos 100 the total is 8200 and
            // the write fails.
            if (i2 + i > 8192) {
                if (segment.shared) {
                    ValueWriter.fail();
                    return;
                }
                int i3 = segment.pos;
                if ((i2 + i) - i3 > 8192) {
                    ValueWriter.fail();
                    return;
                }
                ArrayUtils.copyRange(0, i3, i2, bArr, bArr);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
            // Appends i bytes taken from this segment's pos at the target's limit, then advances
            // both positions by i.
            ArrayUtils.copyRange(segment.limit, this.pos, this.pos + i, this.data, bArr);
            segment.limit += i;
            this.pos += i;
            return;
        }
        Preconditions2.throwIllegalState("only owner can write");
    }

    /**
     * Segments built here never own their array, so writeTo refuses them as targets.
     */
    public Segment(byte[] bArr, int i, int i2, boolean z) {
        bArr.getClass();
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = false;
    }
}
