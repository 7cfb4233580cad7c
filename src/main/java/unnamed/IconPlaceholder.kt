@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The icon placeholder of UiHelpers3's text-with-icon, of packed text-unit width and height. Its
 * vertical alignment is not shown: centred on the text.
 */
fun iconPlaceholder(width: Long, height: Long): Placeholder =
    Placeholder(TextUnit(width), TextUnit(height), PlaceholderVerticalAlign.TextCenter)
