package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Library members under the short names the hand-compiled tab row (ComposeLambda6 case 3) calls:
 * the pager's current page and offset, the box's width in dp, and a dp length rounded to pixels.
 */
fun PagerState.m(): Int = currentPage

fun PagerState.n(): Float = currentPageOffsetFraction

/** BoxWithConstraintsScope.maxWidth as a dp value. */
fun BoxWithConstraintsScope.d(): Float = maxWidth.value

/** Density.roundToPx of a length in dp. */
fun Density.t0(dp: Float): Int = dp.dp.roundToPx()
