package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Compose's LazyRow in the compiled call form the carousels use (modifier, state, content padding,
 * horizontal arrangement, then arguments the defaults mask leaves to their defaults, the content,
 * composer, changed flags and the mask), for Kotlin callers.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyRow(Modifier modifier, LazyListState state, Object contentPadding,
            Arrangement.Horizontal arrangement, Object verticalAlignment, Object flingBehavior, boolean flag,
            Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, null, false, arrangement, null, null, true, null, content, composer, changed,
                defaults);
    }
}
