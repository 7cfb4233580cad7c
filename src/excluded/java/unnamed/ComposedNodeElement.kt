/*
 * Builds a ComposedNode through e, or updates an existing one through h, so both paths leave the
 * node with the same route and content.
 */
package unnamed

internal class ComposedNodeElement(
    val route: Route,
    val content: (Any?, Any?) -> Any?,
    val key: Any,
) : fb7<ComposedNode>() {
    override fun e(): Node2 = ComposedNode()
        .also {
            it.route = route
            it.content = content
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes stops subclasses from counting as equal.
        if (other == null || other.javaClass != ComposedNodeElement::class.java) return false
        other as ComposedNodeElement
        // The content function is not part of equality
        return route === other.route && key == other.key
    }

    override fun h(node: Node2) {
        (node as ComposedNode).let {
            it.route = route
            it.content = content
        }
    }

    override fun hashCode(): Int {
        // Only route and key go into the hash, which matches equals and so gives equal elements
        // equal hashes.
        val combined = HashCodes.combine(route.hashCode() * 31, 31, false)
        return key.hashCode() + combined
    }
}
