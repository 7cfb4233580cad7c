/*
 * Re-runs ComposeUtilsKt.ElectionHeader with the modifier, header and flags captured from its last
 * call, as the block of its composition scope's restart. The composer arrives as the first
 * argument; the second is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Runs ComposeUtilsKt.ElectionHeader again with the same arguments when its composition scope restarts. */
public final class HeaderAction implements Function2 {
    private final byte kind;
    private final int changed;
    private final int defaults;
    private final Modifier modifier;
    private final HeaderData header;

    public HeaderAction(byte kind, int changed, int defaults, Modifier modifier, HeaderData header) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.header = header;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed before updateChangedFlags marks the restarted call as forced
        // rather than skippable; defaults passes through as captured.
        ComposeUtilsKt.ElectionHeader(modifier, header, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
