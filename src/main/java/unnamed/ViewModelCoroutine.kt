package unnamed

import kotlin.coroutines.Continuation

/**
 * The TV code view model's coroutine launched on its scope after the start chose the app's own
 * screen (TVCodeActivityCoroutine label 3, kind 1): it runs the pending step.
 */
class ViewModelCoroutine(
    @JvmField val viewModel: TokenVerificationViewModel,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.runPendingStep()
        return Unit
    }
}
