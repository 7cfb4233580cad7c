package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles as its composables read them from the composition: body text, labels and
 * captions (the small text beside icons and dots). As a TypographyHolder it also gives the app's type scale
 * (TypeScale.Default: nothing provides another one).
 */
data class TypographySet(
    @JvmField val body: TextStyle,
    @JvmField val label: TextStyle,
    @JvmField val caption: TextStyle
) : TypographyHolder(TypeScale.Default) {
    /** The label style, under the name the search bar's composables read. */
    val labelStyle: TextStyle get() = label

    /** The label style as TextFieldComposables' watchlist button reads it (textStyles(composer).labelText). */
    @JvmField
    val labelText: ColorProvider = ColorProvider(label)
}
