package unnamed

/** A Kotlin function as an Rx mapper (kind 27 maps query results to states). */
class RxFunctionWrapper(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function.invoke(value)
}
