/*
 * Key that pairs a holder with a listener. cachedValue keeps holder.value from construction for
 * key(), while equals (listener by identity) and hashCode read holder.value again.
 */
package unnamed

class StateKey(@JvmField val holder: IndexedRefHolder, @JvmField val listener: Function1<*, *>) : ValueKey {
    @JvmField
    val cachedValue: Any?

    init {
        this.cachedValue = holder.value
    }

    override fun equals(other: Any?): Boolean = when {
        other is StateKey -> holder.value == other.holder.value && listener === other.listener
        else -> false
    }

    override fun hashCode(): Int = 31 * holder.value.hashCode() + listener.hashCode()

    override fun key(): Any? = cachedValue
}
