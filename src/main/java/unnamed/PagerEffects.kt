package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The pager's effects (Theme.pagerEffects): trackPageChanges hands each page the pager settles on
 * to the callback (a LaunchedEffect keyed on the state, through ComposeEffects.O).
 */
object PagerEffects {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trackPageChanges(state: PagerState, onPageChanged: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val callback = onPageChanged as (Any?) -> Any?
        val effect: suspend CoroutineScope.() -> Unit = {
            snapshotFlow { state.settledPage }.collect { page -> callback(page) }
        }
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.O(composer, state, effect as Function2<Any?, Any?, Any?>)
    }
}
