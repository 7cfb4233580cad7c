/*
 * On close, the client's metrics are replaced with a copy whose state is Idle, when the copy is
 * non-null; then the subscription is disposed in every case.
 */
package unnamed

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import io.reactivex.disposables.Disposable
import java.io.Closeable

class MetricsIdleCloser(
    val sdk: WelredorClient,
    val subscription: Disposable,
) : Closeable {
    override fun close() {
        val client = sdk.clientReference.client as WelredorClient
        val updated: SdkMetrics? = client.metrics.copy(state = SdkState.Idle)
        if (updated != null) {
            client.metrics = updated
        }
        subscription.dispose()
    }
}
