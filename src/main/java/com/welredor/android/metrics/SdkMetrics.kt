package com.welredor.android.metrics

/**
 * The Welredor SDK's own metrics (written from its callers; the SDK is not served): the
 * initialisation and query-language durations in milliseconds, the dropped and retried request
 * counts, and the SDK's state.
 */
data class SdkMetrics(
    val initialisationDurationMs: Long = 0L,
    val queryLanguageDurationMs: Long = 0L,
    val droppedRequests: Int = 0,
    val retriedRequests: Int = 0,
    val state: SdkState? = null,
)
