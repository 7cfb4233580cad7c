package unnamed

/** One entry of an enum set by position: its owner and the entry's ordinal (SharedUtils.createEnumDescriptors). */
data class KindEntry(@JvmField val owner: EntryOwner, @JvmField val ordinal: Int)
