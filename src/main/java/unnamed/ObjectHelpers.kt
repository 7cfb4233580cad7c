package unnamed

/** Steps of the generated hashCode bodies (ReactionState): one value folded into the running hash. */
object ObjectHelpers {
    /** Adds [value]'s hash (an int's own value) to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
