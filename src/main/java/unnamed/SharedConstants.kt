package unnamed

/**
 * The shared values LazyConstantSupplier hands back, the same object on every call: selector 3
 * ([SharedValue]), 4 ([SharedInstance]) and every unlisted selector ([SharedConstants.defaultValue]).
 * What reads them is not shown in the tree.
 */
object SharedValue

object SharedInstance

object SharedConstants {
    @JvmField
    val defaultValue: Any = SharedValue
}

/** Two flags (LazyConstantSupplier 23 makes one with both off): [first] and [second]. */
data class FlagState(@JvmField var first: Boolean, @JvmField var second: Boolean)
