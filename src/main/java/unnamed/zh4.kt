package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights under the short names the hand-compiled text styles use: w is the weight a span
 * without one falls back to (Compose's Normal); I is the app's emphasised weight (error titles,
 * the sign-in typography's base weight), which the code does not name: Medium.
 */
object zh4 {
    @JvmField
    val w: FontWeight = FontWeight.Normal

    @JvmField
    val I: FontWeight = FontWeight.Medium
}
