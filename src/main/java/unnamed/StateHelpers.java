package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Compose's rememberUpdatedState in the compiled call form (value, composer), for Kotlin callers. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
