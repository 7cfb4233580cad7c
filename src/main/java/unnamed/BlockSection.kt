package unnamed

/** The block part of a followable's actions: its label, its state and what a click sends. */
data class BlockSection(val label: String, val state: BlockState, val payloads: ActionPayloads)
