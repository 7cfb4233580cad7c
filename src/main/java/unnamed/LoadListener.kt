/** Stand-in for the auth toolkit's configuration load listener: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (the only kind called, 22). */
package unnamed

class LoadListener(@JvmField val kind: Byte)
