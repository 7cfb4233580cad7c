package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** Ends a failed Rx chain quietly: the error gives an empty observable. */
class ErrorFallbacks(@JvmField val kind: Byte) : io.reactivex.functions.Function<Throwable, ObservableSource<Any?>> {
    override fun apply(error: Throwable): ObservableSource<Any?> = Observable.empty()
}
