package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * Compose's produceState (a state whose value a coroutine produces, started once with the
 * composition) in the compiled call form the composables use: composer, initial value, producer.
 */
public final class StateProducers {
    private StateProducers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State produceState(Composer composer, Object initialValue, Function2 producer) {
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }
}
