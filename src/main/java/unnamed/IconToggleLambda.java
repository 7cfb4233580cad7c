/*
 * Holds the arguments of one search-bar icon call so Compose can replay that call when its scope
 * restarts, using the composer it is handed and ignoring the integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the search bar's icons with the visibility and click handler it ran with: kind 0 ComposeUiHelpers.ClearSearchIcon, kind 1 ComposeUiHelpers.SearchActionIcon.
 */
public final class IconToggleLambda implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Function0<Unit> onClick;
    private final int changed;
    private final byte kind;

    public IconToggleLambda(boolean visible, Function0<Unit> onClick, int changed, byte kind) {
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 makes the replayed icon compose instead of skip; updateChangedFlags adapts the
        // saved flags for the new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 draws SearchActionIcon.
        if (kind == 0) {
            ComposeUiHelpers.ClearSearchIcon(visible, onClick, composer, flags);
        } else {
            ComposeUiHelpers.SearchActionIcon(visible, onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
