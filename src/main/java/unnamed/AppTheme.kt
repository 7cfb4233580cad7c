package unnamed

import android.content.res.Configuration
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The app theme's entry point: the palette, text styles and spacing of the composition (each read
 * from its composition local), and the themed subtree that provides a palette for a ThemeMode.
 */
object AppTheme {

    private val shapes = Shapes()

    @JvmStatic
    fun colors(composer: Composer): ThemeColors = composer.consume(LocalColors.LOCAL)

    @JvmStatic
    fun palette(composer: Composer): ThemeColors = colors(composer)

    @JvmStatic
    fun typography(composer: Composer): TypeScale = composer.consume(TypeScaleLocals.LOCAL)

    @JvmStatic
    fun typeScale(composer: Composer): TypeScale = typography(composer)

    /** The type scale in the grouped form textStyles' callers read (body steps; caption and its steps). */
    @JvmStatic
    fun textStyles(composer: Composer): ThemeTextStyles = ThemeTextStyles(typography(composer))

    @JvmStatic
    fun spacing(composer: Composer): Spacing = composer.consume(SpacingLocals.LOCAL)

    @JvmStatic
    fun sizes(composer: Composer): Spacing = spacing(composer)

    @JvmStatic
    fun dimens(composer: Composer): Spacing = spacing(composer)

    @JvmStatic
    fun dimensions(composer: Composer): Spacing = spacing(composer)

    @JvmStatic
    fun shapes(composer: Composer): Shapes = shapes

    /** The palette a ThemeMode gives: None keeps the current one, Theme and System follow the night mode. */
    @JvmStatic
    fun paletteFor(mode: ThemeMode, composer: Composer): ThemeColors = when (mode) {
        ThemeMode.None -> colors(composer)
        ThemeMode.Light -> ThemeColors.Light
        ThemeMode.Dark -> ThemeColors.Dark
        ThemeMode.Theme, ThemeMode.System -> {
            val night = composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (night == Configuration.UI_MODE_NIGHT_YES) ThemeColors.Dark else ThemeColors.Light
        }
    }

    /**
     * Renders content with the palette of mode (compiled composable form: the modifier is not
     * used by the theme itself; bit 0 of default means it was left out).
     */
    @JvmStatic
    fun render(modifier: Modifier?, mode: ThemeMode, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) {
        composer.startReplaceGroup(-1140475441)
        val palette = paletteFor(mode, composer)
        composer.startProviders(arrayOf(LocalColors.LOCAL provides palette))
        content.invoke(composer, (changed shr 6) and 0xe)
        composer.endProviders()
        composer.endReplaceGroup()
    }

    /** [render] under the name ComposeUtils5.themedContent calls it by (as Themes.theme). */
    @JvmStatic
    fun theme(modifier: Modifier?, mode: ThemeMode, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) =
        render(modifier, mode, content, composer, changed, default)
}
