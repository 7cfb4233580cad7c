package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Bodies behind the Java bridges LiveIndicator and BadgeLabel (MiscUtils4's live badge: a dot, then
 * the label). Their compiled bodies are not in the tree; the dot is a filled circle in the palette's
 * accent filling the 14 dp box its caller gives it, the label the badge's text in the style passed.
 */
object LiveBadgeForward {
    @Composable
    @JvmStatic
    @JvmName("dot")
    fun dot() {
        val colors = LocalColors.LOCAL.current
        Box(Modifier.fillMaxSize().background(Color(colors.accent.toULong()), CircleShape))
    }

    @Composable
    @JvmStatic
    @JvmName("label")
    fun label(text: String, style: TextStyle) {
        Text(text, style = style)
    }
}
