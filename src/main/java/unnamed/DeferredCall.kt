package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.Callable

/** Runs a query when a subscriber comes, and hands its result or its failure to that subscriber. */
class DeferredCall(
    @JvmField val callable: Callable<*>,
    @JvmField val kind: Int,
) : SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        try {
            emitter.onSuccess(callable.call()!!)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
