/*
 * Captures the arguments of one UtilityHelpers.FormattedText call so that, when Compose invokes
 * its restart scope, the same call runs again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes UtilityHelpers.FormattedText with the string resource and argument it ran with (kind 0).
 */
public final class TextRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int resId;
    private final int formatArg;
    private final int changed;
    private final byte kind;

    public TextRestartLambda(int resId, int formatArg, int changed, byte kind) {
        this.resId = resId;
        this.formatArg = formatArg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the caller's changed flags forces the rerun; Compose's
        // updateChangedFlags then normalises the flags before FormattedText reads them.
        UtilityHelpers.FormattedText(resId, formatArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
