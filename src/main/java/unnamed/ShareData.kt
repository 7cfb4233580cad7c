package unnamed

/** What a short-form post shares: the link its share button hands to the share action. */
data class ShareData(val target: StateNineteenData)
