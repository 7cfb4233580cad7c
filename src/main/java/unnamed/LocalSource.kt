package unnamed

/** The local data source a SyncRepository is built over (TaggedHolder2's provider role reads it from its first instance holder). */
interface LocalSource
