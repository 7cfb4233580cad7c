package unnamed

import androidx.compose.ui.graphics.Outline

/**
 * Holds the [outline] a border is painted along (SwitchFunction12 kind 17 draws the content, then
 * this outline with the given brush over it).
 */
class OutlineHolder(val outline: Outline)
