/*
 * Query result made of an optional key, a kind and a nullability flag. It has no arguments, no
 * descriptor, a scope wrapped around an empty list, and prints as its kind.
 */
package unnamed

class SessionState2(
    val key: QueryKey?,
    val kind: QueryKind,
    val nullable: Boolean
) : QueryResult(QueryAttributes.DEFAULT), QueryMarker {
    val valueWrapper = ValueWrapper2(emptyList())

    override fun arguments(): List<Nothing> = emptyList()
    override fun descriptor(): QueryDescriptor? = null

    override fun withNullability(markNullable: Boolean): QueryResult {
        // Returns this same instance when the nullability already matches.
        return if (markNullable == nullable) this else SessionState2(key, kind, markNullable)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SessionState2) {
            // The kind must be the same instance, while the key only needs to be equal.
            other.key == key && other.kind === kind && other.nullable == nullable
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return (((key?.hashCode() ?: 0) * 31 + kind.hashCode()) * 31) + nullable.hashCode()
    }

    override fun scope(): QueryScope = valueWrapper

    override fun isNullable(): Boolean = nullable

    override fun toString(): String {
        return kind.toString()
    }
}
