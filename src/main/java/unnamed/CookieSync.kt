/** Stand-in for the auth toolkit's cookie synchronisation (host holder, client config, identity repository, cookie block list): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class CookieSync(
    @JvmField val holder: NodeHolder,
    @JvmField val clientConfig: Any?,
    @JvmField val repository: ConfigResolver,
    @JvmField val blocklist: Any?,
)
