package unnamed

import com.welredor.android.metrics.SdkMetrics

/** Keeps the metrics SDK's current metrics (ConfigHolder6.updateMetrics replaces them). */
class MetricsTracker {
    @JvmField
    var metrics: SdkMetrics? = null
}
