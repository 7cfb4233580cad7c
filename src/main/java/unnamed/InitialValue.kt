package unnamed

/**
 * The value a combined or paired state holds before any source has emitted: Combiner shares its
 * combined flow starting from it (InitialValue.INSTANCE), and TaggedHolder's default pair starts
 * with it on both sides (InitialValue.DEFAULT, the same marker).
 */
object InitialValue {
    @JvmStatic
    val DEFAULT: InitialValue
        get() = this
}
