/** Stand-in for the auth toolkit's sign-in storage (the application, the auto sign-in store and the event reporter): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class SignInStorage(
    @JvmField val application: android.content.Context,
    @JvmField val store: LocalSharedPrefsDataStore,
    @JvmField val reporter: Any?,
)
