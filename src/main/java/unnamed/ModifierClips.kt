package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Compose's clip modifier (ClipKt.clip) in the form the app's composables call it. */
object ModifierClips {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Compose's Modifier.clipToBounds: the search bar's content is clipped to its bounds. */
    @JvmStatic
    fun applyBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
