package unnamed

import io.reactivex.SingleSource
import java.util.concurrent.Callable

/** The deferred single's callable of a [WorkerSource] (CaseInvokeFunction kind 28): starts its work. */
class SourceCallable(private val source: WorkerSource, private val kind: Byte) : Callable<SingleSource<Any?>> {
    override fun call(): SingleSource<Any?> = source.work()
}
