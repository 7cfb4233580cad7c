/**
 * Stand-in for the auth toolkit's analytics identity providers: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the token (kind 23), user (24) and profile (25) providers of the analytics; with no sign-in
 * service there is no signed-in user, so each gives null.
 */
package unnamed

class ProviderLambda(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}
