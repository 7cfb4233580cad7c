package unnamed

import io.reactivex.SingleSource
import java.util.concurrent.Callable

/**
 * A Callable over a function (TrackerLambda kind 2 builds kind 3 for Single.defer): call() runs
 * the event producer and hands on the Single it makes. Other kinds are not shown.
 */
class FunctionCallable(@JvmField val block: Function0<*>, @JvmField val kind: Int) : Callable<SingleSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): SingleSource<Any?> = block.invoke() as SingleSource<Any?>
}
