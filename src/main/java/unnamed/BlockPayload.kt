package unnamed

/** What a block action sends: the block's id and its items. */
data class BlockPayload(val id: Any?, val items: Any?)
