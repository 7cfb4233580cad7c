/*
 * Integer spec whose value is produced on each read by a supplier held in Compose snapshot state.
 * Reads of intValue therefore go through that state rather than a stored number.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyIntSpec extends BaseIntSpec {
    public static final AppServiceHelper DEFAULT_SPEC = DerivedStateBase.combine(new ServiceFactory6((byte) 7), new SpecFactory((byte) 15));
    public final MutableState lazyValue;

    public LazyIntSpec(int min, float weight, Function0 lazyValue) {
        super(min, weight);
        this.lazyValue = SnapshotStateKt.mutableStateOf(lazyValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int intValue() {
        // Nothing is cached: the supplier runs again on every call, and its result must be a
        // Number or the cast fails.
        return ((Number) ((Function0) this.lazyValue.getValue()).invoke()).intValue();
    }
}
