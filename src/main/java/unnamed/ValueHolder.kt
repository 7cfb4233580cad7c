package unnamed

/**
 * A holder that hands out the one value it holds. AppServiceHelper gives its held object through
 * [provide]; WhatsNewFragment reads [value] (the What's New tracker its binding returned).
 * The data class of the same name under src/excluded (ChainableValue's `Value(v)`) is another
 * shape, read only outside the cluster.
 */
interface ValueHolder {
    fun provide(): Any?

    val value: Any?
        get() = provide()

    /** A holder of one settable value (LazyConstantSupplier kind 19 creates it empty). */
    class Simple(@JvmField var held: Any? = null) : ValueHolder {
        override fun provide(): Any? = held
    }
}

/** LazyConstantSupplier kind 19 builds `ValueHolder()`: an empty [ValueHolder.Simple]. */
fun ValueHolder(): ValueHolder = ValueHolder.Simple()
