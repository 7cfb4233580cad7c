@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body FocusHandler's variant 25 launches when a drag on the sheet stops: settles the
 * sheet at the drag's release velocity ([SheetState.settle], the library's own settle animation).
 * Launched through UtilityHelpers.startCoroutineWithDefaults, so it is called as (scope, continuation).
 * The third constructor argument is the hand-compiled lambda's completion, always null where built.
 */
class AnimateTask(
    @JvmField val sheetState: SheetState,
    @JvmField val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { sheetState.settle(velocity) }).startCoroutineUninterceptedOrReturn(continuation)
}
