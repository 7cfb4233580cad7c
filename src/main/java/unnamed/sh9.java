package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Compose's snapshot state functions under the short name the compiled composables call: m =
 * mutableStateOf(value) with the structural policy, n = rememberUpdatedState(value).
 */
public final class sh9 {
    private sh9() {
    }

    public static MutableState m(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State n(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
