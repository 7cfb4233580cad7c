package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow the search bar shows while searching: Material's auto-mirrored filled ArrowBack. */
object BackIcons {
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
