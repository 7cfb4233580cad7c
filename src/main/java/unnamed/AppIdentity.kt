/** Stand-in for the auth toolkit's app identity (the client name and the application): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AppIdentity(
    @JvmField val clientName: String?,
    @JvmField val application: android.content.Context,
)
