package unnamed

/** The shrinker's switch map over payload types: the 1-based type number of a payload. */
object PayloadTypes {
    @JvmStatic
    fun typeOf(payload: PayloadData): Int = payload.ordinal + 1
}
