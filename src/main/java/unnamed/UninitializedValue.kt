package unnamed

/** The marker a lazy value holds until it is computed. */
object UninitializedValue {
    @JvmField
    val UNINITIALIZED = Any()
}
