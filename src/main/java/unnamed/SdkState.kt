package unnamed

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * A Welredor user's state as ConfigMapper (mode 0) builds it: the identifier, the user's properties
 * (the configured entries' values, filtered by SegmentEventMapper.FILTER) and the SDK configuration
 * they were read under. Another class than the SDK's start-up state (com.welredor.android.metrics.SdkState).
 */
data class SdkState(
    @JvmField val identifier: String,
    @JvmField val properties: Map<Any?, Any?>,
    @JvmField val configuration: SdkConfiguration,
)
