package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The search bar's clear (cross) icon, built on first use and kept for later compositions. */
object ClearIconHolder {
    var clearIcon: ImageVector? = null
}
