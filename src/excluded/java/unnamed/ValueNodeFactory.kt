package unnamed

/**
 * Modifier element that creates a Node2 with its key and enabled set, and writes the same values
 * into an existing node on update; equality compares keys by identity, and the hash uses the key's
 * hashCode.
 */
private class ValueNodeFactory(val key: NodeValue) : Element() {
    override fun create(): BaseModifier =
        Node2(0).apply {
            this.key = this@ValueNodeFactory.key
            this.enabled = true
        }

    override fun update(node: BaseModifier) {
        val target = node as Node2
        target.key = key
        target.enabled = true
    }

    override fun hashCode(): Int = (key.hashCode() * 31) + true.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherFactory = other as? ValueNodeFactory
        return otherFactory != null && key === otherFactory.key
    }
}
