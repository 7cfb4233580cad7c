/** Stand-in for the auth toolkit's secure store: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: over the application (the secure data store) or over the token manager (the token store). */
package unnamed

class SecureStore private constructor(@JvmField val context: android.content.Context?, @JvmField val tokenManager: TokenManager?) {
    constructor(context: android.content.Context) : this(context, null)

    constructor(tokenManager: TokenManager) : this(null, tokenManager)
}
