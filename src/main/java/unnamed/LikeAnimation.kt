package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Draws the like button at its animation progress (ComposeUtils5.animatedReactionButton). The
 * original artwork is not shown: a filled circle, grey when not liked and red when liked, blended
 * by the progress, in the space the modifier gives.
 */
object LikeAnimation {
    private val UNLIKED = Color(0xFF9E9E9E)
    private val LIKED = Color(0xFFE53935)

    @JvmStatic
    fun render(progress: Float, modifier: Modifier, composer: Composer, changed: Int) {
        val colour = lerp(UNLIKED, LIKED, progress.coerceIn(0.0f, 1.0f))
        Spacers.spacer(modifier.drawBehind { drawCircle(colour) }, composer, 0)
    }
}
