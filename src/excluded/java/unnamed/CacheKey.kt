package unnamed

/**
 * A key made of a value, the [KeyEquality] used to compare and hash that value, and a [KeyTag]
 * that must also match for two keys to be equal.
 */
class CacheKey(
    val value: Any?,
    val hasher: KeyEquality,
    val tag: KeyTag,
) {
    /**
     * Equality also needs the same hasher, so values equal under different hashers never match.
     * hashCode mixes in the same three parts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is CacheKey) {
            return hasher == other.hasher &&
                   hasher.areEqual(value, other.value) &&
                   tag == other.tag
        }
        return false
    }

    override fun hashCode(): Int {
        var result = hasher.hashCode()
        result = 31 * result + hasher.hashOf(value)
        result = 31 * result + tag.hashCode()
        return result
    }
}
