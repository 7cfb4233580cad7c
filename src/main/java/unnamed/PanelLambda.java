package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeHelpers.ThemedPanel's two lambdas: kind 0 is the themed box's content, the panel's expand
 * toggle for the state it was built with (PanelComposables.render, as ComposeLayoutHelper.renderPanel
 * draws it); kind 1 runs ThemedPanel again with the same arguments when its scope restarts.
 */
public final class PanelLambda implements Function2<Composer, Integer, Unit> {
    private final PanelState state;
    private final Function1 onToggle;
    private final int changed;
    private final byte kind;

    public PanelLambda(PanelState state, Function1 onToggle, byte kind) {
        this(state, onToggle, 0, kind);
    }

    public PanelLambda(PanelState state, Function1 onToggle, int changed, byte kind) {
        this.state = state;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer flags) {
        if (kind == 1) {
            ComposeHelpersKt.ThemedPanel(state, onToggle, composer, ComposeNodeOps.updateChangedFlags(changed | 1));
        } else if ((flags & 3) != 2 || !composer.getSkipping()) {
            PanelComposables.render(state, onToggle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
