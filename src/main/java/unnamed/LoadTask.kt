package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The All Sport page's load (SearchViewModel2.onRetry launches it in the view model's scope after
 * setting the loading state): the page's loader, the view model's [SearchViewModel2.primary],
 * fetches the page and its result (the loaded or the error state) replaces the state.
 * [kind] is the merged suspend lambda's role byte; [continuation] the one it was created with.
 */
class LoadTask(
    private val kind: Byte,
    private val continuation: Continuation<*>?,
    private val viewModel: SearchViewModel2,
) : Function2<Any?, Any?, Any?> {

    private suspend fun load() {
        viewModel.state.value = viewModel.primary.fetchResult()
    }

    /** Runs the load as the coroutine [completion] belongs to (a launched block is invoked so). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
