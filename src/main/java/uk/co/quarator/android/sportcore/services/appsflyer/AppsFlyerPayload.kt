/*
 * Serializable link payload whose properties map by @SerialName to snake_case JSON keys; the three
 * URL fields and deepLinkValue may be null, while the rest hold non-null values.
 */
package uk.co.quarator.android.sportcore.services.appsflyer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerPayload(

    @SerialName("is_retargeting") val isRetargeting: Boolean,
    @SerialName("af_android_url") val afAndroidUrl: String?,
    @SerialName("af_web_dp") val afWebDp: String?,
    @SerialName("c") val c: String,
    @SerialName("pid") val pid: String,
    @SerialName("af_xp") val afXp: String,
    @SerialName("af_ios_url") val afIOSUrl: String?,
    @SerialName("af_reengagement_window") val adReengagementWindow: String,
    @SerialName("deep_link_value") val deepLinkValue: String?

)
