package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.RoundRect

/** Compose's Path under the short name ComposableLambda3's shape lambda (kind 12) casts its receiver to. */
typealias wr = Path

/** Path.addRoundRect under the static form the shape lambda calls (wr.c(path, roundRect)). */
fun Path.Companion.c(path: Path, roundRect: RoundRect) {
    path.addRoundRect(roundRect)
}
