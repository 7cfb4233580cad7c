package unnamed

/** One item bound to its host (SwitchFunction kind 0 makes it with kind 1 for each item). */
data class ItemBinding(
    @JvmField val host: ItemHost,
    @JvmField val item: Item,
    @JvmField val kind: Byte,
)
