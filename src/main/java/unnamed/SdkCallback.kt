package unnamed

import com.welredor.android.metrics.SdkState

/**
 * The Welredor client's error sink (WelredorSdk: `SdkCallback(this, 5)`; DispatchRunnable6 and
 * WelredorStartupHandler read its owner back). Only kind 5 is made in the tree: handing it an
 * SdkFailure marks the owning client Stopped with that failure's cause, keeping its other metrics
 * (as DispatchRunnable6 stops it with no cause).
 */
class SdkCallback(@JvmField val owner: Any?, @JvmField val kind: Int) {
    /** DispatchRunnable6 reads the owner under this name. */
    val secondary: Any?
        get() = owner

    fun handle(failure: SdkFailure) {
        val client = owner as WelredorClient
        client.metrics = client.metrics.copy(state = SdkState.Stopped(failure.cause))
    }
}
