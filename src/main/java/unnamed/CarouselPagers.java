package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

/**
 * Foundation's HorizontalPager in the full compiled call form that JsonUtils.2's image carousel
 * calls as Pagers.horizontalPager (its file imports this class under that name; unnamed.Pagers is
 * the short state-modifier-content form ComposeLambda6 calls): the state, modifier, content padding and page
 * spacing given, the other slots (page size, alignment, fling, key, nested scroll, snap position)
 * at the library's defaults, as the caller's default bits leave them.
 */
public final class CarouselPagers {
    private CarouselPagers() {
    }

    @SuppressWarnings("rawtypes")
    public static void horizontalPager(PagerState state, Modifier modifier, PaddingValues contentPadding, Object pageSize,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object key,
            Object nestedScrollConnection, Object snapPosition, Function4 pageContent, Composer composer, int changed,
            int changed1, int defaults) {
        PagerForwarders.horizontalPager(state, modifier, contentPadding, pageSpacing, defaults, pageContent, composer, 0);
    }
}
