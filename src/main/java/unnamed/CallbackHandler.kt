/** Stand-in for the auth toolkit's callback handler: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (kinds 11 and 17, or one made for the support object). */
package unnamed

class CallbackHandler private constructor(@JvmField val kind: Byte, @JvmField val support: SharedSupport?) {
    constructor(kind: Byte) : this(kind, null)

    constructor(support: SharedSupport) : this(0, support)
}
