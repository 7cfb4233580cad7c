package unnamed

import java.util.concurrent.Callable

/**
 * One adapter for many callback interfaces; caseId chooses the target type only in accept, apply
 * and t, while the other methods cast target directly.
 * The build keeps the query subscription (kind 22, PipelineLambda's DeferredCall); the other roles are set aside in
 * CallbackAdapter3.roles.kt (app) and CallbackAdapter3.library.kt (library copies).
 */
class CallbackAdapter3(val target: Any?, val caseId: Byte) :
    io.reactivex.SingleOnSubscribe<Any?>,
    tn0 {

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val callable = target as Callable<*>
        try {
            val result = callable.call()
            // A null result is reported through emitter.tryOnError as EmptyResultSetException instead of being delivered.
            if (result == null) {
                throw EmptyResultSetException("Query returned empty result set.")
            }
            // The emitter is marked disposed before delivery, so it delivers at most once; the
            // previous disposable is disposed afterwards, even when downstream throws.
            emitter.onSuccess(result)
            return
        } catch (error: EmptyResultSetException) {
            emitter.tryOnError(error)
            return
        }
    }
}
