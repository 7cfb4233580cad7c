package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's vector image (an icon built from paths), under the name the search bar's cache holds it by. */
typealias VectorImage = ImageVector
