package unnamed

/** The id of a channel. */
interface ChannelId
