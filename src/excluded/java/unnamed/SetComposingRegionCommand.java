/*
 * A text-edit command that replaces the buffer's composing region with start..end, clamped to the
 * text length. apply first clears any existing composition, then sets the new one in ascending
 * order. Equality, hash and string form depend only on start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(final TextEditingBuffer editingBuffer) {
        final int i;
        if (editingBuffer.compositionStart != -1) {
            i = 1;
        }
        else {
            i = 0;
        }
        final EditableTextContent text = ((EditableTextContent)editingBuffer.text);
        // Drop any existing composition before applying the new region
        if (i != 0) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        // Both ends are clamped to 0..length, so on a 10-character text, -5 and 1000 become 0 and
        // 10.
        final int clampedStart = RangeUtils.clamp(this.start, 0, text.length());
        final int clampedEnd = RangeUtils.clamp(this.end, 0, text.length());
        // Equal clamped ends leave no composition at all, because the old one was already cleared
        // above.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                editingBuffer.setComposition(clampedStart, clampedEnd);
                return;
            }
            // Reversed input, such as start 8 and end 3, composes 3..8.
            editingBuffer.setComposition(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetComposingRegionCommand)) {
            return false;
        }
        final SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand)o;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2*31+5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return ToStringHelpers.formatPair(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
