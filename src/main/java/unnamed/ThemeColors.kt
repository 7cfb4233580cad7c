package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette, the one palette of its theme (AppTheme; LocalColors.LOCAL provides
 * it). Colours are Compose Color's packed Long value, so Java field reads and the hand-compiled
 * Kotlin calls agree. The app's resources show the brand (near-black #1A1A1A text and primary,
 * yellow #FFD230 accent, white window, #1F000000 divider); the remaining shades are not shown by
 * the code and are plain greys of the same family, inverted for the dark palette.
 */
class ThemeColors private constructor(dark: Boolean) {

    /** Text colours of the palette. */
    class TextColors(@JvmField val primary: Long, @JvmField val secondary: Long)

    private fun pick(light: Long, dark: Long, isDark: Boolean): Long = Color(if (isDark) dark else light).value.toLong()

    @JvmField val primary: Long = pick(0xFF1A1A1A, 0xFFFFFFFF, dark)
    @JvmField val onPrimary: Long = pick(0xFFFFFFFF, 0xFF1A1A1A, dark)
    @JvmField val secondary: Long = pick(0xFF545658, 0xFFBABABA, dark)
    @JvmField val accent: Long = pick(0xFFFFD230, 0xFFFFD230, dark)
    @JvmField val muted: Long = pick(0xFF8A8C8E, 0xFF8A8C8E, dark)
    @JvmField val background: Long = pick(0xFFFFFFFF, 0xFF1A1A1A, dark)
    @JvmField val backgroundColor: Long = background
    @JvmField val surface: Long = pick(0xFFFFFFFF, 0xFF1A1A1A, dark)
    @JvmField val surfaceColor: Long = surface
    @JvmField val surfaceVariant: Long = pick(0xFFF2F2F2, 0xFF2C2C2C, dark)
    @JvmField val onSurface: Long = pick(0xFF1A1A1A, 0xFFFFFFFF, dark)
    @JvmField val onSurfaceVariant: Long = pick(0xFF545658, 0xFFBABABA, dark)
    @JvmField val inverseSurface: Long = pick(0xFF1A1A1A, 0xFFFFFFFF, dark)
    @JvmField val inverseOnSurface: Long = pick(0xFFFFFFFF, 0xFF1A1A1A, dark)
    @JvmField val outline: Long = pick(0xFFBABABA, 0xFF545658, dark)
    @JvmField val borderColor: Long = outline
    @JvmField val dividerColor: Long = pick(0x1F000000, 0x1FFFFFFF, dark)
    @JvmField val containerColor: Long = surfaceVariant
    @JvmField val cardColor: Long = surfaceVariant
    @JvmField val promoBackground: Long = surfaceVariant
    @JvmField val tagBackground: Long = surfaceVariant
    @JvmField val footerBackground: Long = surfaceVariant
    @JvmField val fillColor: Long = surfaceVariant
    @JvmField val contentColor: Long = onSurface
    @JvmField val primaryContent: Long = onSurface
    @JvmField val textColor: Long = onSurface
    @JvmField val primaryText: Long = onSurface
    @JvmField val focusedText: Long = primary
    @JvmField val primaryColor: Long = primary
    @JvmField val secondaryText: Long = onSurfaceVariant
    @JvmField val detailText: Long = onSurfaceVariant
    @JvmField val secondaryColor: Long = secondary
    @JvmField val iconColor: Long = onSurface
    @JvmField val chevronColor: Long = onSurfaceVariant
    @JvmField val gradientColor: Long = background
    @JvmField val text: TextColors = TextColors(primaryText, secondaryText)

    /** The tint of icons drawn over a dark overlay (ComposableRoute's search bar; not shown: white in both modes). */
    @JvmField val onOverlay: Long = pick(0xFFFFFFFF, 0xFFFFFFFF, dark)

    // Material 3 ColorScheme's roles under the shrinker's field letters (declaration order,
    // "mp1 / ColorSchemeLocals.LocalColorScheme"), as ComposeLambda4 and ContentLambda5 read them from this palette.
    @JvmField val b: Long = onPrimary
    @JvmField val p: Long = surface
    /** surfaceDim: this palette has no dimmer surface than its variant. */
    @JvmField val J: Long = surfaceVariant

    companion object {
        @JvmField
        val Light = ThemeColors(false)

        @JvmField
        val Dark = ThemeColors(true)

        /**
         * The fixed text colours of a themed button set (ComposeUtils5.themeSpecOf reads them from the
         * palette's name): the light palette's primary and secondary text, its muted grey as the
         * tertiary and its outline grey as the disabled text (the last two are not shown).
         */
        @JvmField
        val textPrimary: Long = Light.primaryText

        @JvmField
        val textSecondary: Long = Light.secondaryText

        @JvmField
        val textTertiary: Long = Light.muted

        @JvmField
        val textDisabled: Long = Light.outline

        /** The tint of the sign-in toolkit's close icon, drawn on its dark theme (ProfileWelcomePickerContent). */
        @JvmField
        val iconTint: Long = Dark.iconColor

        /** The colour of [token] in the palette the composition provides (LocalColors.LOCAL). */
        @JvmStatic
        fun resolve(token: ColorToken, composer: androidx.compose.runtime.Composer): Long {
            val colors = composer.consume(LocalColors.LOCAL)
            return when (token) {
                ColorToken.container -> colors.containerColor
                ColorToken.content -> colors.contentColor
                ColorToken.divider -> colors.dividerColor
            }
        }
    }
}

/** The palette's composition local (LocalColors.LOCAL) under the facade name ComposeLayoutHelper reads it by. */
@JvmField
val LOCAL: androidx.compose.runtime.ProvidableCompositionLocal<ThemeColors> = LocalColors.LOCAL

/** The colour of [token] in the composition's palette (ThemeColors.resolve), as the divider reads its default colour. */
fun colorFor(token: ColorToken, composer: androidx.compose.runtime.Composer): Long = ThemeColors.resolve(token, composer)
