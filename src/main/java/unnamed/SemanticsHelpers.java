package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's semantics modifier under the holder name its callers use (ComposeUtils' panel:
 * {@code SemanticsHelpers.semantics(modifier, false, block)}): the library's
 * {@code Modifier.semantics(mergeDescendants, properties)}.
 */
public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants,
            Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * The semantics properties' delegated-property table that SwitchFunction1 kinds 16, 18 and 26 read
     * for no effect; Compose's own table is private to the library, so this one holds no entries.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
}
