package unnamed

/**
 * The consent an EchoIdentityState built from a notification answers with: the notification's
 * time, and its consent, which a later set replaces.
 */
class PayloadHolder(notification: EchoNotification) {
    @JvmField
    val consentTimestamp: Long = notification.timestamp

    @JvmField
    var consentState: ConsentState = notification.consentState
}
