/*
 * Defines every telemetry metric payload as one sealed hierarchy so kotlinx.serialization can
 * encode any of them as JSON through the base type. Each subclass has its own @SerialName, and
 * that name serves both as the discriminator value and as the value of the metric property. Shared
 * envelope fields are mutable properties on the base class, so a caller builds a subclass, may
 * then assign unit or appContext, and serializes it.
 */
package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.serializer

/**
 * When a subclass is encoded through this base type's serializer, a "metric" field is written
 * holding its serial name; for example, a JsonError gets "metric":"JsonParseError". That field is
 * not added when a subclass is encoded with its own serializer.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "metric")
sealed class SerializableAWSMetricBody {

    /**
     * These base-class properties have backing fields, so they are serialized alongside each
     * subclass's fields. Because they have initial values, whether service and deviceInfo appear
     * in the output depends on the Json instance's encodeDefaults setting.
     */
    var service = "sport-app-client-android"
    var deviceInfo = SerializableAWSDeviceInfo()
    /**
     * No constructor takes unit or appContext, so they stay null unless a caller assigns them
     * after construction.
     */
    var unit: String? = null
    var appContext: String? = null

    // Metric name derived from the concrete subclass
    val metric
        /**
         * This property has no backing field, so it is never serialized itself. It looks up the
         * serializer of the runtime class and returns its serial name, which can differ from the
         * Kotlin class name: an InvalidVPid instance yields "InvalidVPID".
         */
        @OptIn(InternalSerializationApi::class)
        get() = this::class.serializer().descriptor.serialName

    @Keep
    @Serializable
    @SerialName("ClientSideHttpError")
    data class ClientSideHttpError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorType: String
    ) : SerializableAWSMetricBody()

    @Serializable
    @Keep
    @SerialName("FeatureFlagStatus")
    public data class FeatureFlagStatus(
        public val name: String,
        public val value: String
    ) : SerializableAWSMetricBody()

    @Serializable
    @Keep
    @SerialName("DeepLinkOpened")
    public data class DeepLinkOpened(
        public val originUrl: String,
        public val referrer: String?
    ) : SerializableAWSMetricBody()

    /**
     * This is the metric sent when an empty response is returned
     */
    @Serializable
    @SerialName("HttpEmptyResponseError")
    @Keep
    data class HttpEmptyResponseError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()

    /**
     * httpErrorCode is nullable, so this metric can be built with no status code at all.
     */
    @Keep
    @Serializable
    @SerialName("HttpInvalidResponseError")
    data class HttpInvalidResponseError(
        val originUrl: String,
        val httpMethod: String,
        val httpErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()

    @Keep
    @SerialName("HttpTimeoutError")
    @Serializable
    data class HttpTimeoutError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    @Keep
    @SerialName("HttpUnauthorisedError")
    @Serializable
    data class HttpUnauthorisedError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    /**
     * Unlike ClientSideHttpError, which carries a String clientErrorType, this carries a nullable
     * numeric clientErrorCode.
     */
    @SerialName("HttpUnknownError")
    @Serializable
    @Keep
    data class HttpUnknownError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()

    /**
     * The serial name is spelled "InvalidVPID" rather than the class name, and that spelling is
     * what the discriminator and metric carry.
     */
    @Keep
    @Serializable
    @SerialName("InvalidVPID")
    public data class InvalidVPid(
        public val vpid: String,
        public val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    /**
     * This class is tagged "JsonParseError" even though it is named JsonError.
     */
    @Keep
    @Serializable
    @SerialName("JsonParseError")
    public data class JsonError(
        public val originUrl: String,
        public val errorMessage: String?,
        public val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    /**
     * This is the only metric here with neither originUrl nor previousUrl. Every field is nullable
     * except serviceStartReason, which must be supplied.
     */
    @Keep
    @SerialName("MediaServiceForegroundError")
    @Serializable
    data class MediaServiceForegroundError(
        val pageUrl: String?,
        val playbackPosition: Long?,
        val playbackDuration: Long?,
        val playbackState: String?,
        val serviceStartReason: String,
        val exceptionClassName: String?,
        val exceptionMessage: String?,
    ) : SerializableAWSMetricBody()

    @Keep
    @Serializable
    @SerialName("MissingCounternameLabelError")
    data class MissingCounternameLabelError(
        val originUrl: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    /**
     * This class has no fields of its own, so it encodes as just the shared base properties plus
     * the discriminator. It is not a data class, so two instances compare by identity.
     */
    @Keep
    @Serializable
    @SerialName("MissingWebViewError")
    class MissingWebViewError : SerializableAWSMetricBody()

    @Keep
    @Serializable
    @SerialName("WebFallback")
    data class WebFallback(
        val originUrl: String,
        val previousUrl: String?,
        val fallbackReason: String?,
        val unsupportedBlocks: List<String>?,
    ) : SerializableAWSMetricBody() {
        companion object {}
    }

    /**
     * This has the same fields as WebViewRenderingTerminated, so only the serial name tells the
     * two metrics apart.
     */
    @Keep
    @Serializable
    @SerialName("WebViewRenderingCrash")
    data class WebViewRenderingCrash(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?,
    ) : SerializableAWSMetricBody()

    @Serializable
    @SerialName("WebViewRenderingTerminated")
    @Keep
    data class WebViewRenderingTerminated(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?,
    ) : SerializableAWSMetricBody()

    /*
     * The reactions failures (their element lists are those of the first commit's generated
     * serializers, ReactionsAddReactionFailedSerializer and its siblings): errorMessage is always
     * written, the rest may be left out.
     */
    @Keep
    @Serializable
    @SerialName("ReactionsAddReactionFailed")
    data class ReactionsAddReactionFailed(
        val errorMessage: String?,
        val contentId: String? = null,
        val reactionType: String? = null,
        val errorKind: String? = null,
        val serverStatusCode: Int? = null,
        val networkErrorCode: Int? = null,
        val errorDescription: String? = null,
    ) : SerializableAWSMetricBody()

    /**
     * The fields match ReactionsAddReactionFailed, and only errorMessage must be passed to the
     * constructor.
     */
    @Keep
    @Serializable
    @SerialName("ReactionsDeleteReactionFailed")
    data class ReactionsDeleteReactionFailed(
        val errorMessage: String?,
        val contentId: String? = null,
        val reactionType: String? = null,
        val errorKind: String? = null,
        val serverStatusCode: Int? = null,
        val networkErrorCode: Int? = null,
        val errorDescription: String? = null,
    ) : SerializableAWSMetricBody()

    /**
     * batchSize is the one field this class has that the other reactions failures lack; like the
     * rest, it defaults to null.
     */
    @Keep
    @Serializable
    @SerialName("ReactionsFetchReactionFailed")
    data class ReactionsFetchReactionFailed(
        val errorMessage: String?,
        val contentId: String? = null,
        val reactionType: String? = null,
        val errorKind: String? = null,
        val serverStatusCode: Int? = null,
        val networkErrorCode: Int? = null,
        val batchSize: Int? = null,
        val errorDescription: String? = null,
    ) : SerializableAWSMetricBody()

    /**
     * Decoding fails if errorMessage is absent from the input, because it has no default. The
     * other fields fall back to null.
     */
    @Keep
    @Serializable
    @SerialName("ReactionsFetchCountFailed")
    data class ReactionsFetchCountFailed(
        val errorMessage: String?,
        val contentId: String? = null,
        val reactionType: String? = null,
        val errorKind: String? = null,
        val serverStatusCode: Int? = null,
        val networkErrorCode: Int? = null,
        val errorDescription: String? = null,
    ) : SerializableAWSMetricBody()
}
