/*
 * Two-argument suspend block that sends telemetry for the extras through the helper's secondary,
 * cast to TelemetrySender. The started flag is set just before the send. If the send suspends, the
 * later resume only checks the result and returns Unit. create passes the variant byte on, mapping
 * 0 to 0 and any other value to 1.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumableLambda(
    val `$this_resumeExtras`: AppServiceHelper,
    val `$extras`: MiscUtils2,
    completion: CoroutineContinuation<*>?,
    val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * p1 must be a CoroutineScopeHandle and p2 a continuation. Otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation<*>) as ResumableLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        return when (variant.toInt()) {
            0 -> ResumableLambda(`$this_resumeExtras`, `$extras`, completion, 0.toByte())
            else -> ResumableLambda(`$this_resumeExtras`, `$extras`, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED: Any = COROUTINE_SUSPENDED
        if (!started) {
            UtilityFunctions.checkResult(result)
            // Throws ClassCastException if the helper's secondary is not a TelemetrySender.
            val secondary: TelemetrySender = `$this_resumeExtras`.secondary as TelemetrySender
            started = true
            if (secondary.sendTelemetry(`$extras`, this) === coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        } else {
            if (!started) {
                Preconditions2.fail("call to \'resume\' before \'invoke\' with coroutine")
                return null
            }
            UtilityFunctions.checkResult(result)
        }
        return Unit
    }
}
