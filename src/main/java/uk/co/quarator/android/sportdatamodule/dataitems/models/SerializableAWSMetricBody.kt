/*
 * Defines the payload types for metric reports, one per metric, under a sealed base class. Each
 * subtype passes a fixed AWSMetric to the base constructor, so picking the subtype sets the
 * metric. The base class adds shared mutable fields with defaults, and these can be changed after
 * construction. The subtypes are marked for Moshi-generated adapters and are kept by @Keep.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * metric is a val set only by the subtype's constructor call, so a body can't change its metric
 * later; a when over these subtypes is checked for completeness by the compiler.
 */
sealed class SerializableAWSMetricBody(@Json(name = "metric") val metric: AWSMetric) {

    /**
     * This default applies to every body; it is a var, so a caller can override it on one
     * instance.
     */
    var service: String = "sport-app-client-android"
    /**
     * Each body gets its own SerializableAWSDeviceInfo instance unless a caller replaces it.
     */
    var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    /**
     * These optional extras are not constructor parameters, so they stay null until a caller
     * assigns them after building the body.
     */
    var appContext: String? = null
    var value: Int? = null
    var unit: String? = null


    /**
     * A data class builds equals and hashCode from its constructor parameters only, so two bodies
     * that differ only in the base vars (for example value) compare equal.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class HttpUnknownError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.HttpUnknownError)

    /**
     * This is not a data class and has no fields of its own, so two instances are equal only if
     * they are the same object.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    class MissingWebViewError : SerializableAWSMetricBody(AWSMetric.MissingWebViewError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class HttpTimeoutError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.HttpTimeoutError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class HttpUnauthorisedError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.HttpUnauthorisedError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class HttpEmptyResponseError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.HttpEmptyResponseError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class HttpInvalidResponseError(
        val originUrl: String,
        val httpMethod: String,
        val httpErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.HttpInvalidResponseError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class ClientSideHttpError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorType: String
    ) : SerializableAWSMetricBody(AWSMetric.ClientSideHttpError)

    /**
     * The class name and the metric differ here: JsonError reports AWSMetric.JsonParseError.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class JsonError(
        val originUrl: String,
        val errorMessage: String?,
        val previousUrl: String?
        ) : SerializableAWSMetricBody(AWSMetric.JsonParseError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class WebFallback(
        val originUrl: String,
        val previousUrl: String?,
        val fallbackReason: String?,
        val unsupportedBlocks: List<String>?
    ) : SerializableAWSMetricBody(AWSMetric.WebFallback)

    @JsonClass(generateAdapter = true)
    @Keep
    data class MissingCounternameLabelError(
        val originUrl: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody(AWSMetric.MissingCounternameLabelError)

    @JsonClass(generateAdapter = true)
    @Keep
    data class DeepLinkOpened(
        val originUrl: String,
        val referrer: String?
    ) : SerializableAWSMetricBody(AWSMetric.DeepLinkOpened)

    @JsonClass(generateAdapter = true)
    @Keep
    data class WebViewRenderingTerminated(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?
    ) : SerializableAWSMetricBody(AWSMetric.WebViewRenderingTerminated)

    @JsonClass(generateAdapter = true)
    @Keep
    data class WebViewRenderingCrash(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?
    ) : SerializableAWSMetricBody(AWSMetric.WebViewRenderingCrash)

    /**
     * Unlike the other subtypes this one has no originUrl; pageUrl is nullable and
     * serviceStartReason is its only required field.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class MediaServiceForegroundError(
        val pageUrl: String?,
        val playbackPosition: Long?,
        val playbackDuration: Long?,
        val playbackState: String?,
        val serviceStartReason: String,
        val exceptionClassName: String?,
        val exceptionMessage: String?
    ) : SerializableAWSMetricBody(AWSMetric.MediaServiceForegroundError)

}
