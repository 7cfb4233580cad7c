package unnamed

/**
 * The suppliers TaggedHolder3 kind 13 keeps beside its lazily computed value (23 in its primary
 * slot, 22 behind its tertiary lazy). What they supply is not shown and nothing in the tree reads
 * either slot: each gives a new empty list, as the holder's other kinds keep lists in their slots.
 */
class Suppliers(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ArrayList<Any?>()
}

/**
 * TaggedHolder3.MARKER: a sentinel value, told apart by identity. The first-commit `Marker` is a
 * titled-content interface, another shape under the same name, so TaggedHolder3 reads this type
 * through an import alias. The kind byte is the merged-class marker passed (0).
 */
class HolderMarker(@JvmField val kind: Int)
