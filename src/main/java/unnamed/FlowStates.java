package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose's StateFlow.collectAsState in the compiled call form of the app's hand-compiled
 * composables (flow, composer, changed flags): the state follows the flow's value, collected in
 * the composition's own context (the default, hence the mask 1). Java, so that it calls the
 * composable by its compiled signature.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static <T> State<T> collect(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** The same as collect; the name some callers use. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }
}
