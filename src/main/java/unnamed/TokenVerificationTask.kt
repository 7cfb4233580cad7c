package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The TV code screen's verification, launched in its view model's scope (a compiled suspend
 * lambda's form: the view model, no completion, the kind). Kind 2 is the retry of
 * FragmentActionFunction kind 7: once the error has left the screen state, the last token and
 * request are verified again through [TokenVerificationViewModel.verifyToken]; it is the only kind
 * the tree builds. The original body is not shown.
 */
class TokenVerificationTask(
    private val viewModel: TokenVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    // A plain Function2 over Continuation<*> (not a suspend function type), so that Java's
    // BuildersKt.launch accepts it; launch starts it as it starts any suspend block.

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            2 -> {
                val token = viewModel.lastToken ?: return
                viewModel.verifyToken(token, viewModel.tokenData as? ApiRequest)
            }
        }
    }
}
