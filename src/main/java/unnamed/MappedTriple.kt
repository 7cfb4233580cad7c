package unnamed

/**
 * A triple after mapping (MultiTypeHolder2's Transform role): its first and second values mapped
 * through one transform, its third (a list) through another.
 */
data class MappedTriple(val first: MappedValue, val second: MappedValue, val third: List<*>)
