package unnamed

import androidx.compose.ui.Alignment

/** A Box's default content alignment (top start), as the inset box reads it from Alignment's companion. */
val Alignment.Companion.BOX_DEFAULT: Alignment
    get() = Alignment.TopStart
