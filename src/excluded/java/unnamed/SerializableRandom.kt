/*
 * Every overridden method except nextLongFrom forwards its arguments unchanged to
 * RandomBase.defaultRandom, so all instances draw from one shared generator.
 */
package unnamed

import java.io.Serializable

/**
 * A serializable [RandomBase] whose methods delegate to the shared default generator.
 */
class SerializableRandom : RandomBase(0), Serializable {
    /**
     * Results continue the shared generator's sequence, so they depend on calls made by any other
     * caller of defaultRandom.
     */
    override fun nextBits(bitCount: Int) = RandomBase.defaultRandom.nextBits(bitCount)

    override fun nextDouble() = RandomBase.defaultRandom.nextDouble()

    override fun nextInt() = RandomBase.defaultRandom.nextInt()

    override fun nextInt(until: Int) = RandomBase.defaultRandom.nextInt(until)

    override fun nextInt(from: Int, until: Int) = RandomBase.defaultRandom.nextInt(from, until)

    override fun nextLong() = RandomBase.defaultRandom.nextLong()

    override fun nextLongFrom(from: Long): Long {
        throw NullPointerException()
    }

    override fun nextLong(until: Long) = RandomBase.defaultRandom.nextLong(until)
}
