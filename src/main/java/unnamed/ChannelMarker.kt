package unnamed

/** Marks a channel's holder. */
interface ChannelMarker
