package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PagerForwarders {
    /**
     * Foundation's HorizontalPager as a Kotlin @Composable forwarder (its JVM name is mangled), called
     * through the Java bridges CarouselPagers and Pagers. defaults holds the compiled call's default bits: bit 2 leaves the
     * content padding at none, bit 5 the page spacing at 0; the other parameters keep the library's
     * defaults. pageContent is the compiled (PagerScope, page, Composer, changed) lambda.
     */
    @Composable
    @JvmStatic
    fun horizontalPager(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSpacing: Float,
        defaults: Int,
        pageContent: Function4<*, *, *, *, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val content = pageContent as Function4<Any?, Any?, Any?, Any?, Any?>
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            contentPadding = if ((defaults and 4) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            pageSpacing = if ((defaults and 32) != 0) 0.dp else pageSpacing.dp,
        ) { page ->
            content.invoke(this, page, currentComposer, 0)
        }
    }
}
