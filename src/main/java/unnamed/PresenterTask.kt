package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The content screen's task for a page address handed to it as text (DispatchFunction12 kind 11 launches it
 * on the presenter's scope through UtilityHelpers.startCoroutineWithDefaults). Kind 9 is the one the tree
 * shows: like the presenter's reload of its current item (ContinuationTask), the load time starts and the
 * screen shows loading; the page state then arrives through ContentPresenter.onStateChanged. The original
 * body is not shown.
 */
class PresenterTask(
    @JvmField val presenter: ContentPresenter,
    @JvmField val address: String,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        presenter.loadStartTime = System.currentTimeMillis()
        presenter.isLoading.value = true
        return Unit
    }
}
