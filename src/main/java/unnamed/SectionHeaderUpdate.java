/*
 * Holds a section header's text, chevron flag and changed bits so that a later invoke can compose
 * the header again from exactly these values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeUtils2.SectionHeader again with the same arguments when its composition scope restarts. */
public final class SectionHeaderUpdate implements Function2 {
    private final int changed;
    private final String headerText;
    private final boolean showChevron;

    public SectionHeaderUpdate(int changed, String headerText, boolean showChevron) {
        this.changed = changed;
        this.headerText = headerText;
        this.showChevron = showChevron;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed bits get bit 0 set, then pass through updateChangedFlags before
        // reaching the header; the second argument is ignored.
        ComposeUtils2.SectionHeader(headerText, showChevron, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
