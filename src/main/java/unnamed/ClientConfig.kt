package unnamed

/**
 * The sign-in toolkit's configuration for this app, handed to its set-up (AuthToolkitUtils,
 * ConfigResolver, AuthFlowController, AuthUrlBuilder): the app's client id and name, where the
 * toolkit's remote configuration is read, the environment it signs in against, the sign-in variant,
 * the redirect URI back into the app and the user origin reported with sign-ins. The values come
 * from whoever sets the toolkit up; the code shows none of them.
 */
data class ClientConfig(
    @JvmField val clientId: String,
    @JvmField val clientName: String?,
    @JvmField val configUrl: String,
    @JvmField val environment: Any?,
    @JvmField val variant: String,
    @JvmField val redirectUri: String,
    @JvmField val userOrigin: String,
)
