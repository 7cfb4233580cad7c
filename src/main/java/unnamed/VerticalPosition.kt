package unnamed

import androidx.compose.ui.Alignment

/** Vertical alignments (Compose's Alignment.Top, CenterVertically, Bottom) under the names the overlays use. */
object VerticalPosition {
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val Center: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom
}
