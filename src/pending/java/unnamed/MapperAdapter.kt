package unnamed

/** A Kotlin function as an Rx mapper. */
class MapperAdapter(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function.invoke(value)
}
