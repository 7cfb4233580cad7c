package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The page-change effect of DynamicCarousel (MathUtils2), in lowered composable form: while it is in
 * the composition it follows the carousel's first visible item and hands each new page index (within
 * the list's [size]) to onPageChange. The effect is remembered per list state, size and callback,
 * as a launched effect keyed on them is, and its collection stops when it leaves the composition.
 */
class CarouselEffects private constructor() {

    fun observePage(listState: LazyListState, size: Int, onPageChange: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1220404787)
        val invalid = composer.changed(listState) or composer.changed(size) or composer.changedInstance(onPageChange)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(
                PageObserver(composer.applyCoroutineContext, listState, size, onPageChange as Function1<Int, Any?>)
            )
        }
        composer.endReplaceGroup()
    }

    /** Collects the first visible item's index while remembered. */
    private class PageObserver(
        private val context: CoroutineContext,
        private val listState: LazyListState,
        private val size: Int,
        private val onPageChange: Function1<Int, Any?>,
    ) : RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            job?.cancel()
            job = CoroutineScope(context).launch {
                snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().collect { index ->
                    if (index in 0 until size) {
                        onPageChange.invoke(index)
                    }
                }
            }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        override fun onAbandoned() {
            onForgotten()
        }
    }

    companion object {
        @JvmField
        val instance = CarouselEffects()
    }
}
