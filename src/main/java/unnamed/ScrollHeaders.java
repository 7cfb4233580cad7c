/*
 * Lets Java draw FilterList's header with the composer it already holds, casting the loosely typed
 * callbacks to the Unit-returning types the compiled scrollHeader takes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Calls FilterList's header (ScrollHeader.kt) with the composer in hand, for CommonUtils.scrollHeader. */
public final class ScrollHeaders {
    private ScrollHeaders() {
    }

    @SuppressWarnings("unchecked")
    public static void header(LazyListState state, int count, boolean enabled, Function0<?> onClearAll,
            Function1<?, ?> onScrolled, Composer composer) {
        // The trailing 0 passes no changed flags, so Compose compares each argument itself.
        ScrollHeaderKt.scrollHeader(state, count, enabled, (Function0<Unit>) onClearAll,
                (Function1<Object, Unit>) onScrolled, composer, 0);
    }
}
