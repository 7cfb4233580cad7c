package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Compose's default path fill type (non-zero), as the icon code reads it. */
object PathDefaults {
    val fillType: PathFillType = DefaultFillType
}
