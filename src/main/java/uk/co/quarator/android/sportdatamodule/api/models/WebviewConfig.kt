/*
 * Holds WebView error-handling switches and a store link; every property has a default, so any
 * JSON key may be left out.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebviewConfig(
  @Json(name = "showErrorOnMissingWebView") val showErrorOnMissingWebView: Boolean = true,
  @Json(name = "webViewStoreUrl") val webViewStoreUrl: String = "https://play.google.com/store/apps/details?id=com.google.android.webview",
  @Json(name = "showErrorOnRendererCrash") val showErrorOnRendererCrash: Boolean = true,
  @Json(name = "showErrorOnRendererTerminated") val showErrorOnRendererTerminated: Boolean = false
)
