package unnamed

/**
 * A consent notification handed to the Echo identity state (its EchoConfig form): when it was
 * received and the consent it carries.
 */
class EchoNotification(
    @JvmField val timestamp: Long,
    @JvmField val consentState: ConsentState,
)
