/** Stand-in for the auth toolkit's identity configuration repository: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: its cache, client and client config; refresh() asks no identity service (none is reached here). */
package unnamed

class IdctaConfigRepository(@JvmField val cache: IdctaConfigCache, @JvmField val client: Any?, @JvmField val clientConfig: Any?) {
    fun refresh() {
    }
}
