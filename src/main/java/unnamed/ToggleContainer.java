/*
 * Forwards a pull-to-refresh call from Java. Each null optional argument becomes a bit in the
 * defaults mask, which tells PullToRefreshBox to use its own default for that parameter. The
 * untyped state, indicator, content and onRefresh are cast to the types the box takes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3's PullToRefreshBox called with the composer in hand (MiscUtils4.ComposeToggle):
 * refreshing, onRefresh, modifier, state, content alignment, indicator, content; a null argument
 * takes the box's default.
 */
public final class ToggleContainer {
    private ToggleContainer() {
    }

    @SuppressWarnings("unchecked")
    public static void Container(boolean refreshing, Function0<?> onRefresh, Modifier modifier, Object state,
                                 Alignment contentAlignment, Object indicator, Object content, Composer composer,
                                 int changed) {
        // Each optional parameter's bit is its position: modifier 4, state 8, alignment 16,
        // indicator 32. refreshing, onRefresh and content have no bit and must be given. For
        // example, a null state and indicator give 8 | 32 = 40.
        int defaults = (modifier == null ? 4 : 0) | (state == null ? 8 : 0) | (contentAlignment == null ? 16 : 0)
                | (indicator == null ? 32 : 0);
        // A state that is not a PullToRefreshState throws ClassCastException here. The lambda
        // casts check only the function interface.
        PullToRefreshKt.PullToRefreshBox(refreshing, (Function0<Unit>) onRefresh, modifier, (PullToRefreshState) state,
                contentAlignment, (Function3<? super BoxScope, ? super Composer, ? super Integer, Unit>) indicator,
                (Function3<? super BoxScope, ? super Composer, ? super Integer, Unit>) content, composer, changed,
                defaults);
    }
}
