package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

/**
 * Decorations of the promo and result composables (ComposeUtils5): the blocks pattern of a layered
 * result image and a sized avatar image. The original artwork is not shown: blocks are a two by two
 * chequer in the image's size; an avatar draws its image, or its fallback, when that is a painter,
 * clipped to a circle of the avatar size.
 */
object Decorations {
    private val BLOCK = Color(0x33000000)

    @JvmStatic
    fun blocks(size: Float, composer: Composer, changed: Int) {
        val chequer = Modifier.size(size.dp).drawBehind {
            val half = Size(this.size.width / 2, this.size.height / 2)
            drawRect(BLOCK, Offset.Zero, half)
            drawRect(BLOCK, Offset(half.width, half.height), half)
        }
        Boxes.box(chequer, composer, 0)
    }

    @JvmStatic
    fun sizedImage(size: AvatarSize, image: Any?, fallback: Any?, composer: Composer, changed: Int) {
        val painter = (image as? Painter) ?: (fallback as? Painter)
        val avatar = Modifier.size(size.dp.dp).clip(CircleShape).drawBehind { drawAvatar(painter) }
        Boxes.box(avatar, composer, 0)
    }

    private fun DrawScope.drawAvatar(painter: Painter?) {
        if (painter != null) {
            with(painter) { draw(this@drawAvatar.size) }
        }
    }
}
