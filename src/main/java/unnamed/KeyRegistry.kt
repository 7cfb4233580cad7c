package unnamed

/** The registry of the node pairs combine's paired path makes: it keeps each registered pair, in order. Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
class KeyRegistry {
    private val pairs = ArrayList<Pair<KeyNode, KeyNode>>()

    @Synchronized
    fun register(first: KeyNode, second: KeyNode) {
        pairs.add(first to second)
    }

    companion object {
        @JvmField
        val instance = KeyRegistry()
    }
}
