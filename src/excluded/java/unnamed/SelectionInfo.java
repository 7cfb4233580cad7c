/*
 * Snapshot of one selectable's selection: its id, anchor, start, end and previous offsets, and the
 * text layout used to resolve the text direction at any offset. It turns offsets into anchors and
 * ranges and reports whether start and end are crossed.
 */
package unnamed;

public final class SelectionInfo {
    public final int anchorOffset;
    public final TextLayoutSnapshot layout;
    public final long id;
    public final int endOffset;
    public final int startOffset;
    public final int prevOffset;

    public SelectionInfo(long id, int anchorOffset, int startOffset, int endOffset, int prevOffset, TextLayoutSnapshot layout) {
        this.id = id;
        this.anchorOffset = anchorOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    public final SelectionAnchor anchorAt(int i) {
        return new SelectionAnchor(SelectionUtils.directionAt(this.layout, i), i, this.id);
    }

    public final CrossStatus crossing() {
        int i = this.startOffset;
        int i2 = this.endOffset;
        // Example: start 5 and end 2 give CROSSED, while start 3 and end 3 give COLLAPSED.
        if (i < i2) {
            return CrossStatus.NOT_CROSSED;
        }
        if (i > i2) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    public final SelectionPair selectionRange(int i, int i2) {
        // The range counts as crossed when its first offset is greater than its second, e.g. (7,
        // 4).
        return new SelectionPair(anchorAt(i), anchorAt(i2), i > i2);
    }

    @Override
    public final String toString() {
        TextLayoutSnapshot snapshot = this.layout;
        int i = this.startOffset;
        ResolvedDirection n = SelectionUtils.directionAt(snapshot, i);
        int i2 = this.endOffset;
        // Each range end is shown with the direction resolved at that offset.
        return "SelectionInfo(id=" + this.id + ", range=(" + i + "-" + n + "," + i2 + "-" + SelectionUtils.directionAt(snapshot, i2) + "), prevOffset=" + this.prevOffset + ")";
    }
}
