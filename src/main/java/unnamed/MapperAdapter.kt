package unnamed

/**
 * A Kotlin function as an Rx mapper. Its caller (DispatchFunction) implements the stdlib's
 * kotlin.jvm.functions.Function1, which K2 keeps apart from kotlin.Function1, so that is the type taken.
 */
class MapperAdapter(
    @JvmField val function: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function.invoke(value)
}
