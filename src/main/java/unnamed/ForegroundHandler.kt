/** Stand-in for the auth toolkit's foreground handler (the scheduler run when the app comes to the foreground, and the dependencies): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class ForegroundHandler(
    @JvmField val scheduler: SignInScheduler,
    @JvmField val dependencies: Any?,
)
