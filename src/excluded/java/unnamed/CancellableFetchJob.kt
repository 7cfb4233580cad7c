/*
 * Runs a suspend block that sets download progress to NaN, asks the fetcher to collect a request
 * built from the width, height and source states, and then copies the source's current value into
 * the progress state and calls onLoad with false. The started flag records that the fetch was
 * issued. A later resume therefore only checks the result. If a CancellationException is thrown
 * while fetching, resuming or finishing, it is caught. The job then passes an ActionSource over
 * the same states to LaunchUtils.launchOnIO on the captured scope.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableFetchJob(
        val `$downloadProgress`: ParcelableFloatState,
        val `$fetcher`: Channel3,
        val `$source`: LoadingState,
        val `$onLoad`: Function1<Boolean, Unit>,
        val `$scope`: CoroutineScopeHandle,
        val `$width`: ObservedState,
        val `$height`: ObservedState,
        completion: CoroutineContinuation<*>?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    /**
     * Set just before the collect call, so a resume after suspension takes the result-checking
     * branch instead of fetching again.
     */
    var started: Boolean = false

    /**
     * Builds a fresh job from the same captured states, so each invoke starts with started false.
     */
    override fun create(completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        return CancellableFetchJob(
                `$downloadProgress`, `$fetcher`, `$source`, `$onLoad`, `$scope`, `$width`,
                `$height`, completion
        )
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation<*>) as CancellableFetchJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var throwable: Throwable? = null
        val coroutine_SUSPENDED: Any = COROUTINE_SUSPENDED
        if (!started) {
            UtilityFunctions.checkResult(result)

            try {
                // Progress stays NaN until the fetch finishes and the source value is copied in
                // below.
                `$downloadProgress`.setFloatValue(Float.NaN)
                val request = SuspendBlock(`$width`, `$height`, `$source`, 7.toByte())
                started = true
                if (`$fetcher`.collect(request, this) === coroutine_SUSPENDED)
                    return coroutine_SUSPENDED
            } catch (runException: CancellationException) {
                throwable = runException
            }

        } else {
            if (!started) {
                Preconditions2.fail("call to \'resume\' before \'invoke\' with coroutine")
                return null
            }
            try {
                UtilityFunctions.checkResult(result)
            } catch (resumeException: CancellationException) {
                throwable = resumeException
            }
        }
        if (throwable == null) {
            try {
                // Reached when collect returned without suspending, or when a resume carried no
                // error. For example, a source value of 1 becomes 1.0f.
                `$downloadProgress`.setFloatValue((`$source`.currentValue() as Number).toFloat())
                `$onLoad`.invoke(false)
                return Unit
            } catch (downException: CancellationException) {
                throwable = downException
            }
        }

        // Reached only after a caught CancellationException. The retry work is handed to the scope
        // and the job still returns Unit.
        LaunchUtils.launchOnIO(`$scope`, null, null, ActionSource(`$source`, `$downloadProgress`, `$width`, `$height`,
            null, 18.toByte()
        ), 3)
        return Unit
    }
}
