package unnamed

import androidx.compose.ui.text.TextStyle

/** The election count grid's text styles: labels ([a]), counts ([b]) and changes ([c]). */
class CountTextStyles(@JvmField val a: TextStyle, @JvmField val b: TextStyle, @JvmField val c: TextStyle)
