/*
 * RxJava Action that does one teardown step on its target, chosen by kind: it clears an event
 * store's scheduler, resets an archive path from a service config, stops a client, or closes a
 * query manager.
 */
package unnamed

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import io.reactivex.functions.Action
import unnamed.ServiceScopeHolder as ServiceContainer

/**
 * run() branches on kind: 0, 1 and 2 have their own cases, and any other value closes a
 * WelredorQueryManager.
 */
class DispatchRunnable6 : Action {
    val kind: Byte

    val target: Any

    /**
     * Builds the kind-3 variant, which reaches the else branch and closes the manager. The owner
     * is not stored.
     */
    constructor(manager: WelredorQueryManager, owner: QueryOwner) {
        this.kind = 3
        this.target = manager
    }

    /**
     * target must have the type that run() casts it to for this kind, or run() throws
     * ClassCastException.
     */
    constructor(target: Any, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (this.kind) {
            0.toByte() -> {
                val store = this.target as WelredorEventStore
                store.scheduler = null
            }

            1.toByte() -> {
                ArchivePath.reset((this.target as ServiceContainer).config, null)
            }

            // Sets the stopped state on the client referenced by the error sink, then clears this
            // client's listener registry and registered listener.
            2.toByte() -> {
                val client = this.target as WelredorClient
                val sink = client.errorSink
                val owner = sink.secondary as WelredorClient
                var metrics: SdkMetrics = owner.metrics
                // Mark the SDK as stopped, keeping the other metrics
                val stoppedMetrics = metrics.copy(state = SdkState.Stopped(null))
                if (stoppedMetrics != null) {
                    owner.metrics = stoppedMetrics
                }
                client.listenerRegistry.set(null)
                client.registerListener(null)
            }

            else -> {
                val manager = this.target as WelredorQueryManager
                manager.close()
            }
        }
    }
}
