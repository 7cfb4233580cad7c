/*
 * Channel event that carries a ChannelId and an optional string channel id.
 */
package unnamed

data class Disassociated(
    val channel: ChannelId,
    val channelId: String?,
) : ChannelEvent()
