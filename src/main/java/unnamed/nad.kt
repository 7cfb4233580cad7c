package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The app theme under the short names the banner card (UiHelpers3.CardHeader) reads it by: o the
 * palette, r the type scale, t the spacing (each from AppTheme). The short fields read are mapped
 * by use: the title's colour v is the palette's primary text, the title's style a.g the type
 * scale's title style (the R8 field names are not shown in the tree).
 */
object nad {
    class Palette(colors: ThemeColors) {
        /** The title text colour. */
        @JvmField
        val v: Long = colors.primaryText
    }

    class Styles(scale: TypeScale) {
        /** The title style. */
        @JvmField
        val g: TextStyle = scale.titleStyle
    }

    class Type(scale: TypeScale) {
        @JvmField
        val a: Styles = Styles(scale)
    }

    @JvmStatic
    fun o(composer: Composer): Palette = Palette(AppTheme.colors(composer))

    @JvmStatic
    fun r(composer: Composer): Type = Type(AppTheme.typography(composer))

    @JvmStatic
    fun t(composer: Composer): Spacing = AppTheme.spacing(composer)
}
