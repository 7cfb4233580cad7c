/*
 * Wraps one string value as a group; cloneGroup wraps a clone of that value, and emptiness follows
 * the value.
 */
package unnamed

data class StringGroup(
    override val value: StringValue
) : StringValueGroup {
    override fun cloneGroup(): ValueGroup {
        val clone = value.cloned()
        return StringGroup(clone)
    }

    override fun isEmpty(): Boolean {
        return value.isEmpty()
    }
}
