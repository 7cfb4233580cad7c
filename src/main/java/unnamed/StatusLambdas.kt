package unnamed

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The steps DispatchFunction case 26 puts on the tracker's network status stream before each tick's
 * work resumes: kind 16 keeps the statuses that report a connection (a `true` status, as the client's
 * network status stream emits them), kind 17 turns each into the signal (Unit) the tick waits for.
 * The original bodies are not shown.
 */
class StatusLambdas(@JvmField val kind: Byte) : Predicate<Any>, Function<Any, Any> {
    override fun test(status: Any): Boolean = status == true

    override fun apply(status: Any): Any = Unit
}
