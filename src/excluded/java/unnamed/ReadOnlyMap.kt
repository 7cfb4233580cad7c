/*
 * Implements a read-only Map on top of one abstract method, createEntrySet, whose result backs
 * size, lookups, equality, hashing and toString. Key and value views are built on first use and
 * cached in volatile fields. Subclasses can override entryCount or the lookup methods to avoid
 * scanning.
 */
package unnamed

/**
 * Read-only [Map] that answers lookups by scanning its entries.
 */
abstract class ReadOnlyMap<K, V> : Map<K, V> {

    final override val size: Int get() = entryCount()

    @JvmField
    @Volatile
    var keySetView: KeySetView<K, V>? = null

    final override val keys: Set<K> get() = createKeySet()

    /**
     * The null check and the store are separate steps, so two threads may each build a view, and
     * the last one written stays cached.
     */
    open fun createKeySet(): Set<K> = keySetView ?: KeySetView(this).also { keySetView = it }

    abstract fun createEntrySet(): Set<Map.Entry<K, V>>

    final override val entries: Set<Map.Entry<K, V>> get() = createEntrySet()

    open fun entryCount(): Int = (createEntrySet() as Set<*>).size

    override fun get(key: K): V? = findEntry(key)?.value

    override fun containsKey(key: K): Boolean = findEntry(key) != null

    /**
     * Linear scan using ==, so lookups cost time proportional to the entry count, and the first
     * entry whose key matches wins.
     */
    fun findEntry(key: K): Map.Entry<K, V>? = createEntrySet().find { it.key == key }

    final override val values: Collection<V> get() = createValues()

    @JvmField
    @Volatile
    var valuesView: ValuesView<K, V>? = null

    open fun createValues(): Collection<V> = valuesView ?: ValuesView(this, 0).also { valuesView = it }

    final override fun isEmpty(): Boolean = entryCount() == 0

    override fun containsValue(value: V): Boolean = createEntrySet().any { it.value == value }

    /**
     * Using the entry set's hash keeps this equal to the hash of any other Map with the same
     * entries.
     */
    final override fun hashCode(): Int = createEntrySet().hashCode()

    final override fun equals(other: Any?): Boolean =
            if (other === this) {
                true
            } else if (other is Map<*, *>) {
                (entryCount() == other.size
                        && other.entries.all { entry ->
                            if (entry == null) {
                                false
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                val key = entry.key as K
                                val value = get(key)
                                // A null from get can mean a missing key, so a null value only
                                // matches if containsKey confirms the key, e.g. this {b=1} versus
                                // other {a=null} compares unequal.
                                entry.value == value && (value != null || containsKey(key))
                            }
                        })
            } else {
                false
            }

    /**
     * Produces text such as {a=1, b=2}, and {} when empty.
     */
    final override fun toString(): String =
            entries.joinToString(separator = ", ", prefix = "{", postfix = "}", transform = { "${it.key}=${it.value}" })
}
