package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** A state flow collected as Compose state (FlowStates.collect), under the short name the consent screen calls (h). */
public final class rh9 {
    private rh9() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State h(StateFlow flow, Composer composer) {
        return FlowStates.collect(flow, composer, 0);
    }
}
