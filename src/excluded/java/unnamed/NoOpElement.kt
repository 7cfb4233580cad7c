package unnamed

internal class NoOpElement : ModifierNodeElement() {
    /**
     * Any two instances are equal and hash to 0, so swapping one for another is not a change.
     */
    public override fun equals(o: Any?): Boolean {
        if (o !is NoOpElement) return false
        return true
    }

    public override fun update(node: Node2) {
        // Only checks that the node has the expected type; there is nothing to update.
        node as NoOpNode
    }

    public override fun hashCode(): Int {
        return 0
    }
}
