/**
 * Stand-in for the auth toolkit's launch tasks: the sign-in SDK is not rebuilt (no sign-in service
 * here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the
 * application's launch-state source (kind 5) or the foreground task (dependencies and the
 * foreground scheduler). Running it does nothing: there is no sign-in work to start.
 */
package unnamed

import uk.co.quarator.android.sport.SportApplicationImpl

class LaunchTask private constructor(
    @JvmField val owner: Any?,
    @JvmField val scheduler: SignInScheduler?,
    @JvmField val kind: Byte,
) : Runnable {
    constructor(application: SportApplicationImpl, kind: Byte) : this(application, null, kind)

    constructor(dependencies: AuthToolkitDependencies, scheduler: SignInScheduler) : this(dependencies, scheduler, 0)

    override fun run() {
    }
}
