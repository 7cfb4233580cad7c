package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The toggle row MultiKindLambda kind 1 restarts, in compiled call form. Its body is not shown: a
 * switch that is on when the state is ENABLED and hands the new value to onCheckedChange, in a row
 * that runs onClick. The label and the second one-argument callback are handed in with it; what
 * the row does with them is not shown.
 */
public final class ToggleViews {
    private ToggleViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void toggle(ToggleState state, ToggleLabel label, Function1 onCheckedChange, Function0 onClick,
            Function1 onNavigate, Composer composer, int changed) {
        ViewBlocks.toggleRow(state == ToggleState.ENABLED, onCheckedChange, onClick, composer, 0);
    }
}
