/** Stand-in for the auth toolkit's host holder: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class NodeHolder(
    @JvmField val host: ExtractorHost,
)
