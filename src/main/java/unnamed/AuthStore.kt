/** Stand-in for the auth toolkit's file-backed auth store (the file "authstore" in the app's files directory): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AuthStore(
    @JvmField val file: java.io.File,
)
