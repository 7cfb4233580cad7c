package unnamed

/**
 * The initial capacity of a hash map that will hold [expectedSize] entries without rehashing at
 * the default load factor (what kotlin.collections' mapCapacity computes for mapOf/associate).
 */
object MapSizing {
    private const val MAX_POWER_OF_TWO = 1 shl (Int.SIZE_BITS - 2)

    @JvmStatic
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
