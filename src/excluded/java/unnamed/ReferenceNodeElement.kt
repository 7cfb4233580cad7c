/*
 * Creates an s46 holding source and rewrites source on update in h. Equality is identity on
 * source, which agrees with hashing source.hashCode().
 */
package unnamed

private class ReferenceNodeElement(
    val source: xo4
) : fb7() {
    override fun e(): za7 {
        val node = s46()
        node.P = source
        return node
    }

    override fun h(node: za7) {
        (node as s46).P = source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceNodeElement) return false
        return this.source === other.source
    }
}
