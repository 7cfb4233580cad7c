/*
 * Draws JsonComposables.panelContent with the selected flag, focus callback, click callback and
 * trailing slot captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The panel's content (JsonUtils.2 renderPanel): selectable, reporting focus, holding the trailing slot. */
public final class PanelContentLambda implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Function1 onFocusChanged;
    private final Function0 onClick;
    private final Function2 trailing;

    public PanelContentLambda(boolean selected, Function1 onFocusChanged, Function0 onClick, Function2 trailing) {
        this.selected = selected;
        this.onFocusChanged = onFocusChanged;
        this.onClick = onClick;
        this.trailing = trailing;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs unless the low two bits of changed are 2 and the composer lets it skip;
        // bit 0 forces a run. For example, changed 2 on a skipping pass goes to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The 0 flags make panelContent compare its arguments itself.
            JsonComposables.panelContent(selected, onFocusChanged, onClick, trailing, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
