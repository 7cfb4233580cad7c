/*
 * Coroutine body that drives a Material 3 SheetState and keeps a MutableState flag in step with
 * it, with stateIndex choosing the operation. Indexes 0 and 2 set the flag true and show the
 * sheet, 4 and 6 show it only if the flag is already true, and any other index hides it and then
 * clears the flag. The resumed field marks that the suspending show or hide call has started, so
 * when the coroutine resumes, the body only checks the result and finishes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.material3.SheetState as TextStyle2
import androidx.compose.runtime.MutableState as MutableValueState
import unnamed.ResultOutcomes as ResultChecks
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlagToggleContinuation(
    val source: TextStyle2,
    val flag: MutableValueState<Any?>,
    completion: Continuation<*>?,
    val stateIndex: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // create builds a fresh instance, so each invoke starts with resumed false.
        return (create(p1, p2) as FlagToggleContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlagToggleContinuation(source, flag, completion, stateIndex)
    }

    /**
     * On re-entry after a suspension, a true value skips the show or hide call.
     */
    var resumed = false
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0.toByte(),2.toByte() -> {
                val x = COROUTINE_SUSPENDED
                if(!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // The flag is set before show, so it already reads true while the sheet
                    // animation is suspended.
                    flag.value = true
                    resumed = true
                    if(source.show(this) == x)
                        return x
                } else ResultChecks.throwOnFailure(result)

                return Unit
            }
            4.toByte(),6.toByte() -> {
                val x = COROUTINE_SUSPENDED
                if(!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // The flag must hold a Boolean; a null or any other type throws here.
                    val enabled = flag.value as Boolean
                    if (enabled)
                        // When the flag is false, resumed stays false and the body returns Unit
                        // without suspending.
                        resumed = true
                    if (enabled && source.show(this) == x)
                        return x
                } else ResultChecks.throwOnFailure(result)
                return Unit


            }
            else -> {
                val x = COROUTINE_SUSPENDED
                if(!resumed) {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if(source.hide(this) == x)
                        return x
                } else ResultChecks.throwOnFailure(result)

                // Reached on the first pass if hide finishes without suspending, or after
                // resumption, so the flag is cleared only once hiding has completed.
                flag.value = false
                return Unit
            }
        }
    }
}
