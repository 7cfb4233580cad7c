package unnamed

import io.reactivex.SingleSource

/** A Kotlin function as an Rx step of the event tracker: a flat-mapper to the next single, or an error consumer. */
class TrackFunctionAdapter(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : io.reactivex.functions.Function<Any?, SingleSource<Any?>>, io.reactivex.functions.Consumer<Throwable> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any?> = function.invoke(value) as SingleSource<Any?>

    override fun accept(error: Throwable) {
        function.invoke(error)
    }
}
