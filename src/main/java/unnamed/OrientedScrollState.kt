package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.LayoutDirection

/**
 * A list's scroll state with the axis it scrolls along and the layout direction it was remembered
 * under (MathUtils2.rememberOrientedState remembers one per list state and direction). Nothing in the
 * tree reads it back, so it only holds the three.
 */
class OrientedScrollState(
    @JvmField val state: LazyListState,
    @JvmField val orientation: Orientation,
    @JvmField val layoutDirection: LayoutDirection,
)
