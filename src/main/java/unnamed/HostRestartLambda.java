/*
 * Stores one call's modifier, content, changed flags and kind so that Compose can run that call
 * again when its recompose scope restarts; invoke replays the call on the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the view-handle host with the modifier and content it ran with: kind 0 UtilityHelpers.ViewHandleScope, kind 1 its inner ViewHandleScopeContent.
 */
public final class HostRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableLambda content;
    private final int changed;
    private final byte kind;

    public HostRestartLambda(Modifier modifier, ComposableLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 makes the replayed call compose instead of skip, and updateChangedFlags
        // turns the saved flags into the form a fresh call takes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 0 reaches ViewHandleScope; any other byte goes to the inner content
        // composable.
        if (kind == 0) {
            UtilityHelpers.ViewHandleScope(modifier, content, composer, flags);
        } else {
            UtilityHelpers.ViewHandleScopeContent(modifier, content, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
