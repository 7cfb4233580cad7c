/*
 * Captures one call of UiHelpers.TabItem so that Compose can replay it. It stores all seven
 * arguments, including the caller's change flags. invoke uses the composer the restart hands it
 * and ignores the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs UiHelpers.TabItem again with the same arguments when its composition scope restarts. */
public final class TabItemUpdate implements Function2 {
    private final String title;
    private final long activeStart;
    private final long activeEnd;
    private final boolean isActive;
    private final Function0 onClicked;
    private final Function0 onSelected;
    private final int changed;

    public TabItemUpdate(String title, long activeStart, long activeEnd, boolean isActive, Function0 onClicked, Function0 onSelected, int changed) {
        this.title = title;
        this.activeStart = activeStart;
        this.activeEnd = activeEnd;
        this.isActive = isActive;
        this.onClicked = onClicked;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit, so TabItem runs its body instead of skipping it.
        // updateChangedFlags then adjusts the caller's stored flags for the restart.
        UiHelpers.TabItem(title, activeStart, activeEnd, isActive, onClicked, onSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
