package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights under the names the app's text styles use. */
object StyleVariants {
    @JvmField val light: FontWeight = FontWeight.Light
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val heavy: FontWeight = FontWeight.ExtraBold
}
