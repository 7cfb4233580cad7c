package unnamed

/** Kotlin's coerceIn for a Float, under the name the layout spec calls (clamp). */
object RangeUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
