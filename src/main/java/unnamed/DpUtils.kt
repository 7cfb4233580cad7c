package unnamed

/** A size in dp as the float the size helpers (Sizes.heightIn) take. */
object DpUtils {
    @JvmStatic
    fun toDp(value: Int): Float = value.toFloat()
}
