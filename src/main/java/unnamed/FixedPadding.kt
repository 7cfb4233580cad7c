package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding values from four sides in dp (Compose's PaddingValues(start, top, end, bottom)), under the
 * call form JsonUtils' image carousel builds its pager padding with.
 */
fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The top padding in dp (PaddingValues.calculateTopPadding), as the carousel reads it. */
fun PaddingValues.top(): Float = calculateTopPadding().value

/** The bottom padding in dp (PaddingValues.calculateBottomPadding), as the carousel reads it. */
fun PaddingValues.bottom(): Float = calculateBottomPadding().value
