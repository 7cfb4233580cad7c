/** Stand-in for the auth toolkit's factory: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (kinds 24, 25 and 27: the marker, auto sign-in and work factories). */
package unnamed

class SimpleFactory(@JvmField val kind: Byte)
