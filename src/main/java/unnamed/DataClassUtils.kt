package unnamed

/** Helpers of hand-written data-class methods. */
object DataClassUtils {
    /** Folds [value]'s hash into [acc] as a data class does: (acc + hash) * [factor]; null hashes as 0. */
    @JvmStatic
    fun hashWith(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor
}
