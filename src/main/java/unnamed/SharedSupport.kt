/** Stand-in for the auth toolkit's support object: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (the only kind called, 12). */
package unnamed

class SharedSupport(@JvmField val kind: Byte)
