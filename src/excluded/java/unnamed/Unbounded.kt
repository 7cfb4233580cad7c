/*
 * Wraps a map as a Bound whose equality, hash and emptiness all come from the map's contents.
 * snapshot copies the entries into a new HashMap and wraps that, while asUnbounded returns the
 * instance itself.
 */
package unnamed

import java.util.HashMap

class Unbounded(@JvmField val value: Map<Any?, Any?>) : Bound {

    override fun snapshot(): Bound {
        val source = this.value
        // The map is sized to the source with load factor 1.0. It is filled by passing an
        // EntryConsumer, wrapping a MapCollector over the new map, to source.forEach. The result
        // wraps the copy, not the original map.
        val map = HashMap<Any?, Any?>(source.size, 1.0f)
        val collector = MapCollector(map, 0.toByte())
        source.forEach(EntryConsumer(collector, 0.toByte()))
        return Unbounded(map)
    }

    override fun asUnbounded(): Bound {
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Unbounded) {
            return false
        }
        // Two instances are equal when their maps hold equal entries, even if the maps are
        // distinct objects.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun isEmpty(): Boolean {
        return value.isEmpty()
    }

    override fun toString(): String {
        return "Unbounded(value=$value)"
    }
}
