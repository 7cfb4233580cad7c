/** Stand-in for the auth toolkit's app information source (the application; the only kind called, 11): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AppInfoProvider(
    @JvmField val application: android.content.Context,
    @JvmField val kind: Byte,
)
