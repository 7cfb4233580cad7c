package com.welredor.android.metrics.api.models

/** The body of a metrics upload (written from its caller, PipelineLambda kind 8): the context and its metrics. */
class MetricBody(
    @JvmField val context: MetricContext,
    @JvmField val items: List<MetricItem>,
)
