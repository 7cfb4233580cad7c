package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

/** The horizontal pager (PagerForwarders, its padding and spacing at none) in the call form with an explicit Composer, for Kotlin callers such as ComposeLambda6. */
public final class Pagers {
    private Pagers() {
    }

    public static void horizontal(PagerState state, Modifier modifier, Function4 pageContent, Composer composer, int changed) {
        PagerForwarders.horizontalPager(state, modifier, null, 0.0f, 4 | 32, pageContent, composer, 0);
    }
}
