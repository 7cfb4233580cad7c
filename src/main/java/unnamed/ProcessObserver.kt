/**
 * Stand-in for the auth toolkit's process lifecycle observer: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. Set-up adds one only when no equal observer is registered yet, so all process observers
 * are equal.
 */
package unnamed

class ProcessObserver {
    override fun equals(other: Any?): Boolean = other is ProcessObserver

    override fun hashCode(): Int = ProcessObserver::class.hashCode()
}
