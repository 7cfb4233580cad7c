/*
 * Stores preference values keyed by Preferences2 in an insertion-ordered map and copies byte
 * arrays both when they are written (setValue) and when they are read (get, toMap), so callers
 * never hold the stored array. Sets are stored as unmodifiable copies. The mutating calls (set,
 * setValue, remove) first check the shared transactionState flag, and Preconditions2.warn is
 * called while it is set. equals and hashCode compare byte arrays by content, so two instances
 * holding equal arrays match.
 */
package unnamed

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/** Mutable preferences used when editing DataStore<Preferences> */
class MutablePreferences constructor(
    private val values: LinkedHashMap<Preferences2, Any?>,
    z: Boolean
) {
    /**
     * Built from the constructor flag z; checkNotInTransaction reads its flag field as an
     * AtomicBoolean.
     */
    private val transactionState = CookieManagerWrapper(z)

    constructor(z: Boolean): this(LinkedHashMap(), z)

    fun toMap(): Map<Preferences2, Any?> {
        // associate builds a new LinkedHashMap, so the snapshot keeps insertion order, and each
        // ByteArray is copied before the map is wrapped read-only.
        return Collections.unmodifiableMap(values.entries.associate {
            val value = it.value
            if (value is ByteArray) {
                it.key to value.copyOf()
            } else {
                it.key to it.value
            }
        })
    }

    /** Mutation is only allowed while the transaction flag is unset. */
    private fun checkNotInTransaction() {
        if (!(transactionState.flag as AtomicBoolean).get()) {
            return
        }
        Preconditions2.warn("Do mutate preferences once returned to DataStore.")
    }

    operator fun get(lw: Preferences2): Any? {
        // An absent key gives null, and a byte array comes back as a fresh copy.
        return values[lw]?.let {
            if (it is ByteArray) {
                it.copyOf()
            } else {
                it
            }
        }
    }

    fun remove(lw: Preferences2) {
        checkNotInTransaction()
        values.remove(lw)
    }

    fun set(lw: Preferences2, obj: Any?) {
        setValue(lw, obj)
    }

    override fun equals(o: Any?): Boolean {
        if (o !is MutablePreferences) {
            return false
        } else {
            // The same backing map matches at once; otherwise sizes must agree and every entry of
            // the other map needs a non-null counterpart here, with arrays such as [1, 2] and a
            // copy of [1, 2] counted equal.
            return o.values === this.values
                    || (o.values.size == this.values.size
                    && o.values.entries.all {
                val value = this.values[it.key] ?: return@all false
                val otherValue = it.value
                if (otherValue is ByteArray) {
                    value is ByteArray && otherValue.contentEquals(value)
                } else {
                    otherValue == value
                }
            })
        }
    }

    fun setValue(lw: Preferences2, obj: Any?) {
        checkNotInTransaction()
        // A null value deletes the key instead of storing null.
        if (obj == null) {
            remove(lw)
        } else if (obj is Set<*>) {
            // toSet copies the caller's set, so later changes to it do not reach the stored value.
            this.values.set(lw, Collections.unmodifiableSet(obj.toSet()))
        } else if (obj is ByteArray) {
            this.values.set(lw, obj.copyOf())
        } else {
            this.values.set(lw, obj)
        }
    }

    override fun hashCode(): Int {
        // Keys are ignored and value hashes are summed, so the result does not depend on order;
        // arrays use contentHashCode to stay consistent with equals.
        return values.entries.fold(0) { i: Int, e ->
            i + (if (e.value is ByteArray) (e.value as ByteArray).contentHashCode() else e.value.hashCode())
        }
    }

    override fun toString(): String {
        // A single entry holding bytes [1, 2] renders as "{\nkey: [1, 2]\n}".
        return values.entries.joinToString(prefix = "{\n", separator = ",\n", postfix = "\n}") {
            "%s: %s".format(
                it.key.toString(),
                if (it.value is ByteArray) Arrays.toString(it.value as ByteArray?) else it.value.toString()
            )
        }
    }
}
