package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The search bar's magnifier icon, built on first use and kept for later compositions. */
object SearchIconCache {
    var icon: ImageVector? = null
}
