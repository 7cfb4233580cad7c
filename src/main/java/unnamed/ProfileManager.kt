/** Stand-in for the auth toolkit's profile manager: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the HTTP layer, client id, identity repository, reporter and token manager, or the observed profiles' kind (24). */
package unnamed

class ProfileManager private constructor(
    @JvmField val httpLayer: HttpLayer?,
    @JvmField val clientId: String?,
    @JvmField val repository: ConfigResolver?,
    @JvmField val reporter: Any?,
    @JvmField val tokenManager: TokenManager?,
    @JvmField val kind: Byte,
) {
    constructor(httpLayer: HttpLayer, clientId: String?, repository: ConfigResolver, reporter: Any?, tokenManager: TokenManager) :
        this(httpLayer, clientId, repository, reporter, tokenManager, 0)

    constructor(kind: Byte) : this(null, null, null, null, null, kind)
}
