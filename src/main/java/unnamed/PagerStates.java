package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Compose foundation's rememberPagerState in its compiled call form (initialPage, pageCount,
 * composer, changed, defaults; the initial page offset fraction stays at its default, 0).
 */
public final class PagerStates {
    private PagerStates() {
    }

    @SuppressWarnings("unchecked")
    public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed,
            int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0<Integer>) pageCount, composer, changed,
                defaults | 2);
    }
}
