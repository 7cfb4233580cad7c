package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment as some rows type it: Compose's Alignment.Vertical. */
typealias Alignment2 = Alignment.Vertical
