package unnamed

/** Registers channels by id. */
interface ChannelRegistry
