package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced arrangement (Arrangement.spacedBy) in the compiled constructor form the app's
 * rows and columns use: the gap in dp, whether it mirrors in right-to-left layouts (spacedBy
 * does), and the alignment lambda of the leftover space, which the shrinker merged into the app's
 * multi-kind lambdas (kind 10); the leftover space stays at the start, as spacedBy(space) leaves it.
 */
open class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
