package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's one-colour brush (SolidColor) of a packed colour value, as the icon code makes its fill. */
fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))
