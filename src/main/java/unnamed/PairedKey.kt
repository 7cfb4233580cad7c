package unnamed

/** Two key nodes paired by combine (kind 0, registered with KeyRegistry) or joined (kind 1, Clock.join). Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
data class PairedKey(@JvmField val first: KeyNode, @JvmField val second: KeyNode, @JvmField val kind: Int) : KeyNode
