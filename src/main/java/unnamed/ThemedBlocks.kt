package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ThemedBlocks {
    /**
     * c01.f's block (Kotlin @Composable, called from the Java bridge with an explicit Composer): the
     * palette of [mode] provided, then [content] in a box padded by the spacing's outer padding.
     */
    @Composable
    @JvmStatic
    fun themedBlock(spacing: Modifier3, mode: ThemeMode, content: Function2<*, *, *>) {
        val palette = AppTheme.paletteFor(mode, currentComposer)
        CompositionLocalProvider(LocalColors.LOCAL provides palette) {
            Box(Modifier.padding(spacing.resolvePadding(0, currentComposer))) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}
