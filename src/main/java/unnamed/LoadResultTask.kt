package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend lambda. Kind 2 is the one the tree builds (FlowFilter kind 14, in the
 * view model's scope through UtilityHelpers.startCoroutineWithDefaults): it awaits the captured
 * view model's result ([ResultLoadingViewModel.loadResult]) and hands it to the callback ([nu7] kind 4, the caller's
 * onResult). The third constructor argument is the hand-compiled lambda's completion (null where
 * built). The original body is not shown.
 */
class LoadResultTask(
    @JvmField val viewModel: ResultLoadingViewModel,
    @JvmField val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { callback(viewModel.loadResult()) }).startCoroutineUninterceptedOrReturn(continuation)
}
