package unnamed

/**
 * A Kotlin function as an Rx step (the kind only tells the step it was built for): a mapper or
 * flat-mapper (map, onErrorResumeNext, flatMapObservable) or a consumer (doOnError, doOnSuccess).
 * Used by the Welredor pipeline (PipelineLambda kinds 7, 8, 9) and its event publisher.
 */
class RxFunctionAdapter<T, R>(
    @JvmField val function: Function1<T, R>,
    @JvmField val kind: Byte,
) : io.reactivex.functions.Function<T, R>, io.reactivex.functions.Consumer<T> {
    override fun apply(value: T & Any): R = function.invoke(value)

    override fun accept(value: T & Any) {
        function.invoke(value)
    }
}
