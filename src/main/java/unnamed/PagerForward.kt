package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compose foundation's HorizontalPager for Java callers (its JVM name is mangled): the pager state,
 * the modifier and the page content in its compiled form (PagerScope, page, Composer, changed), every
 * other argument at the pager's defaults.
 */
object PagerForward {
    @Composable
    @JvmStatic
    @JvmName("horizontal")
    fun horizontal(state: PagerState, modifier: Modifier?, pageContent: Function4<*, *, *, *, *>) {
        HorizontalPager(state = state, modifier = modifier ?: Modifier) { page ->
            @Suppress("UNCHECKED_CAST")
            (pageContent as Function4<PagerScope, Int, Composer, Int, Any?>).invoke(this, page, currentComposer, 0)
        }
    }
}
