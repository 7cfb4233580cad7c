package unnamed

/** A container of the SDK's configuration entries. */
interface EntryContainer
