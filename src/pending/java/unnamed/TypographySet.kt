package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles as its composables read them from the composition: body text and labels.
 */
data class TypographySet(@JvmField val body: TextStyle, @JvmField val label: TextStyle) {
    /** The label style, under the name the search bar's composables read. */
    val labelStyle: TextStyle get() = label
}
