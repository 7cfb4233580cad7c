package unnamed

/**
 * The sign-in pages AuthFlowController starts from, read off the resolved IDCTA config
 * (ConfigResolver.functions(): the web "federated" pages). The native page is the config's
 * authorise URL and the native client is the toolkit's own client id: no config in the tree holds
 * a separate native URL or client id (not shown).
 */
class SignInEndpoints(
    @JvmField val signInUrl: String?,
    @JvmField val registerUrl: String?,
    @JvmField val nativeUrl: String?,
    @JvmField val nativeClientId: String,
)

/** The sign-in service's state as the flow reads it: the sign-in flagpole of the resolved config. */
class SignInServiceStatus(@JvmField val level: AvailabilityState?)

/** The endpoints of the config this resolver holds (stored, else built from the config URL). */
fun ConfigResolver.endpoints(): SignInEndpoints {
    val federated = functions()
    return SignInEndpoints(federated.signinUrl, federated.registerUrl, federated.authoriseUrl, clientConfig.clientId)
}
