package unnamed

/** The node a WrappedKey wraps; combine pairs two of them (PairedKey) or joins them (Clock.join). Written from ComposeHelpers.combine, its one use (nothing in the tree calls combine); what else the type does is not shown. */
interface KeyNode

/** Joins two nodes without registering them (the unpaired path of combine): a PairedKey of kind 1. */
fun Clock.join(first: KeyNode, second: KeyNode): KeyNode = PairedKey(first, second, 1)
