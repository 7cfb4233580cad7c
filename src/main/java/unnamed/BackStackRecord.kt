package unnamed

/** A back-stack entry as saved: its key, its destinations and whether it was restored (TaggedWrapper.createRecord). */
data class BackStackRecord(val key: Any?, val stack: DestinationStack, val restored: Boolean)
