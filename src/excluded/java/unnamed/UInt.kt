/*
 * Wraps an Int whose 32 bits are read as an unsigned number, while equality and hashing compare
 * the raw bits.
 */
package unnamed

class UInt(val value: Int) : Comparable<UInt> {

    // Flipping the sign bit makes signed comparison order the values as unsigned.
    override fun compareTo(other: UInt): Int =
        this.value.xor(0x80000000u.toInt()).compareTo(other.value.xor(0x80000000u.toInt()))

    override fun equals(other: Any?): Boolean {
        if (other is UInt) {
            return this.value == other.value
        }
        return false
    }

    override fun hashCode(): Int = value.hashCode()

    /**
     * Masking the widened Long to 32 bits prints -1 as 4294967295.
     */
    override fun toString(): String = value.toLong().and(0xFFFFFFFFu.toLong()).toString()

    companion object {
        @JvmStatic
        fun fromInt(value: Int): UInt = UInt(value)
    }
}
