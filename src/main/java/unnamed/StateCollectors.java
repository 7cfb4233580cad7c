package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State read in composition, in the compiled call form the app's composables use: a state flow's
 * current value (Compose's collectAsState) and whether an interaction source is focused
 * (collectIsFocusedAsState, the expandable section's text field decoration). The sign-in form (SharedUtils)
 * calls the state flow form.
 */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static <T> State<T> collect(StateFlow<T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static State collect(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed & 0xe);
    }
}
