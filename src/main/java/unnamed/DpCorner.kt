package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner size in dp (Compose's CornerSize(Dp)), under the name the shapes are built with. */
fun DpCorner(value: Float): CornerSize = CornerSize(value.dp)
