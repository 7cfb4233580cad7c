package unnamed

/** The remote data source a SyncRepository is built over (TaggedHolder2's provider role reads it from its fourth instance holder). */
interface RemoteSource
