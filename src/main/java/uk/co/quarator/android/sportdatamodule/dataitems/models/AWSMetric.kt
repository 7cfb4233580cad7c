package uk.co.quarator.android.sportdatamodule.dataitems.models

/**
 * The metric each SerializableAWSMetricBody subtype reports, one constant a subtype (JsonError
 * reports JsonParseError). The tree names this enum only by an obfuscated name.
 */
enum class AWSMetric {
    HttpUnknownError,
    MissingWebViewError,
    HttpTimeoutError,
    HttpUnauthorisedError,
    HttpEmptyResponseError,
    HttpInvalidResponseError,
    ClientSideHttpError,
    JsonParseError,
    WebFallback,
    MissingCounternameLabelError,
    DeepLinkOpened,
    WebViewRenderingTerminated,
    WebViewRenderingCrash,
    MediaServiceForegroundError,
}
