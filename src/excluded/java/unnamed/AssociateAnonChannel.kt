/*
 * Data class pairing a channel id with its SmsType on top of ChannelBase, printed as
 * AssociateAnon.
 */
package unnamed

public data class AssociateAnonChannel(
    val channelId: String,
    val channelType: SmsType
) : ChannelBase() {

    override fun toString(): String {
        return "AssociateAnon(channelId=$channelId, channelType=$channelType)"
    }
}
