package unnamed

/**
 * Hash steps of the generated hashCode bodies (StringHelpers.hashSum3 / hashSum4 add the hash of
 * an int to the other parts): the hash of an int is the int itself, as Integer.hashCode gives it.
 */
object HashUtils {
    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()

    @JvmStatic
    fun hashOfCombined(value: Int): Int = value.hashCode()

    /** One data-class hashCode step for a packed colour field: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** The same step for a flag (ProfilesAndPermissions). */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: Long): Int = combine(hash, multiplier, value)

    /** The step for a field of any other type (SectionHeaderData's spacing): (hash + value's hash) * multiplier. */
    @JvmStatic
    fun mix(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
