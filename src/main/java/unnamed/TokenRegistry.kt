/** Stand-in for the auth toolkit's token registry: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: one per process (instance), with its entries. */
package unnamed

class TokenRegistry {
    @JvmField
    var entries: MutableMap<Any?, Any?>? = null

    companion object {
        @JvmField
        var instance: TokenRegistry? = null
    }
}
