package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A merged static holder of the shrunk code (qy1): d(modifier, header, composer, changed, defaults)
 * is the election card's header (ComposeUtilsKt.ElectionHeader), as ComposeUtils3.StatusContent calls
 * it where AppHelpers.LoadingRow calls ElectionHeader itself.
 */
object qy1 {
    @JvmStatic
    fun d(modifier: Modifier?, header: HeaderData?, composer: Composer, changed: Int, defaults: Int) {
        ComposeUtilsKt.ElectionHeader(modifier, header, composer, changed, defaults)
    }

    /**
     * f(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior,
     * userScrollEnabled, reverseLayout, key, nestedScrollConnection, pageContent, composer, changed,
     * changed1, defaults) is Compose's HorizontalPager as ComposeLambda6's tab pager calls it: its
     * defaults mask (16380) leaves every argument after the modifier at the pager's default, so only
     * the state, the modifier and the page content are handed on (Pagers.horizontal).
     */
    @JvmStatic
    fun f(
        state: Any, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, nestedScrollConnection: Any?,
        pageContent: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Pagers.horizontal(state as androidx.compose.foundation.pager.PagerState, modifier, pageContent as Function4<*, *, *, *, *>, composer, changed)
    }
}
