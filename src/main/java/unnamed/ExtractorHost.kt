/** Stand-in for the auth toolkit's host: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (kind 6 the host of the host holder, 22 the components' host, 23 the result of set-up). */
package unnamed

class ExtractorHost(@JvmField val kind: Byte)
