package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The bottom sheet's suspend show() and hide() as the hand-compiled effect (FlagToggleContinuation)
 * calls them: with its own continuation, returning COROUTINE_SUSPENDED while the animation runs.
 */

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.show(continuation: Continuation<Unit>): Any? =
    (suspend { show() }).startCoroutineUninterceptedOrReturn(continuation)

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.hide(continuation: Continuation<Unit>): Any? =
    (suspend { hide() }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * The resume check of hand-compiled suspend lambdas whose invokeSuspend takes the Result itself:
 * a failed result throws its exception.
 */
object ResultOutcomes {
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
