@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy AppHelpers.IconBlock remembers once for its content. Its own measuring is not
 * shown; the plainest that shows the content is a box's: children stacked at the top start, the
 * block as large as its largest child (Compose's Box policy).
 */
object DefaultMeasurePolicies {
    @JvmField
    val empty: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
}
