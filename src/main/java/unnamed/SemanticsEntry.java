package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** One semantics property of a node: its key and its value (SwitchFunction1 kinds 12 and 15 describe one). */
public final class SemanticsEntry {
    public final SemanticsPropertyKey<?> key;
    public final Object value;

    public SemanticsEntry(SemanticsPropertyKey<?> key, Object value) {
        this.key = key;
        this.value = value;
    }
}
