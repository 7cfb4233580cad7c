package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The label content of ComposeHelper's fold/unfold toggle: the selected label, whose click folds.
 * The kind argument selects the role of the merged lambda; only kind 3 (this label) is called in
 * the tree.
 */
public final class ToggleLabelContent implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final Function0<Unit> onClick;
    private final int kind;

    public ToggleLabelContent(String label, Function0<Unit> onClick, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ToggleControlsForward.label(label, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
