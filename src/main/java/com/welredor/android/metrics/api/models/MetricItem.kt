package com.welredor.android.metrics.api.models

/** One metric as sent (written from its caller): its name, value, dimensions and a fourth field the SDK always sends empty. */
class MetricItem(
    @JvmField val name: String,
    @JvmField val value: Double,
    @JvmField val dimensions: Map<String, String>?,
    @JvmField val extra: Any?,
)
