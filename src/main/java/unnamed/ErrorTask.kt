package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body CaseInvokeFunction kind 27 launches in the view model's scope when an error
 * presenter has a message: hands the message to the view model ([ErrorMessageModel.showError]).
 * Launched through UtilityHelpers.startCoroutineWithDefaults, so it is called as (scope,
 * continuation). The third constructor argument is the hand-compiled lambda's completion (null
 * where built); the fourth its kind (12, the only one built).
 */
class ErrorTask(
    @JvmField val viewModel: ErrorMessageModel,
    @JvmField val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.showError(message) }).startCoroutineUninterceptedOrReturn(continuation)
}
