/*
 * Immutable value made of an anchor id, a small index and a reference, compared and hashed on all
 * three fields. anchorId and reference must be non-null because equals and hashCode call methods
 * on them.
 */
package unnamed;

public final class VerticalAnchor {
    public final Object anchorId;
    public final byte index;
    public final IndexedRefHolder reference;

    public VerticalAnchor(Object anchorId, int index, IndexedRefHolder reference) {
        this.anchorId = anchorId;
        // The int is narrowed to a byte, so 300 is stored as 44 and values above 127 wrap to
        // negative.
        this.index = (byte) index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerticalAnchor)) return false;

        VerticalAnchor that = (VerticalAnchor) obj;
        if (this.anchorId.equals(that.anchorId)
        && this.index == that.index
        && this.reference.equals(that.reference))
            return true;

        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.anchorId.hashCode() * 31;
        i = ArgUtil.hashStep(this.index, i, 31);
        return this.reference.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "VerticalAnchor(id=" + this.anchorId + ", index=" + this.index + ", reference=" + this.reference + ')';
    }
}
