package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The colour sources of ComposeUtils5.themeSpecOf, which builds a themed button set's ThemeSpec
 * (nothing in the tree calls it). The scheme is Material3's: its accent is the scheme's secondary
 * role (Material3 has no accent role; secondary is the one it describes as the accent); colours are
 * packed Longs, as ThemeColors keeps them.
 */
fun ColorScheme.accent(): Long = secondary.value.toLong()

fun ColorScheme.surface(): Long = surface.value.toLong()

fun ColorScheme.background(): Long = background.value.toLong()

/**
 * The button colours themeSpecOf reads (ComposeUtils5 names it ButtonColors through an import
 * alias: the cluster's ButtonColors is the pressed/disabled trio, another shape). Handed in.
 */
interface ButtonColorSet {
    val containerColor: Long
    val contentColor: Long
    val borderColor: Long
    val disabledContainer: Long
    val disabledContent: Long
}

/**
 * A themed button set's text colours: primary, secondary, accent, tertiary and disabled (packed).
 * ComposeUtils5 names it TextColors (import alias): the pending TextColors is the promo image's
 * content scale, another shape.
 */
data class TextColorValues(
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val accent: Long,
    @JvmField val tertiary: Long,
    @JvmField val disabled: Long,
)
