package com.welredor.android.metrics.api.models

/** The context metrics are sent in (written from its caller; the SDK is not served): the SDK version and the event and segment counts. */
class MetricContext(
    @JvmField val version: String?,
    @JvmField val eventCount: Int,
    @JvmField val segmentCount: Int,
)
