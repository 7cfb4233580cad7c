/** Stand-in for the auth toolkit's allow-list manager: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (the only kind called, 1): the allow list and custom-tab fallback of the cached configuration, and its listeners. */
package unnamed

class AllowListManager(@JvmField val kind: Byte) {
    @JvmField
    val listeners: MutableList<Any?> = ArrayList()

    @JvmField
    var fallbackCustomTab: Any? = null

    @JvmField
    var allowList: Any? = null

    /** Keeps the configuration's custom-tab fallback and allow list. */
    fun update(fallbackCustomTab: Any?, allowList: Any?) {
        this.fallbackCustomTab = fallbackCustomTab
        this.allowList = allowList
    }
}
