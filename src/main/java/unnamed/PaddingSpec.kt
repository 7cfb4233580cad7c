package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Fixed paddings in dp (start, top, end, bottom), built from plain Floats so Java callers can make
 * one; it is Compose's own PaddingValues for those four sides.
 */
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
