package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose modifiers, animation specs and resources the app's composables call under this holder
 * name: backgrounds of a packed colour or a brush, a graphics layer block, keyframes repeated for
 * ever, and painterResource.
 */
object UiFunctions {
    @JvmStatic
    fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layerBlock(modifier: Modifier, block: Any): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun keyframesSpec(init: Function1<Any?, Any?>): KeyframesSpec<Float> =
        keyframes(init as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)

    /** The animation repeated for ever from its start (bits of defaults set leave the repeat mode and offset at their defaults). */
    @JvmStatic
    fun repeatForever(animation: KeyframesSpec<Float>, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.Restart)

    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Painters.painterResource(id, changed, composer)
}
