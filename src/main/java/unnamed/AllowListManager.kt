/** Stand-in for the auth toolkit's allow-list manager: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps the listeners its set-up (AuthToolkitUtils.initAuthToolkit) adds (the only kind called, 1); the cached configuration's allow list and custom-tab fallback it is handed are read by nothing. */
package unnamed

class AllowListManager(@JvmField val kind: Byte) {
    @JvmField
    val listeners: MutableList<Any?> = ArrayList()

    /** Is handed the configuration's custom-tab fallback and allow list. */
    fun update(fallbackCustomTab: Any?, allowList: Any?) {
    }
}
