/*
 * Serializable web view settings: three error-display flags and a store URL. When a field is
 * missing from the input, kotlinx decoding fills in the default shown here.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class WebviewConfig(
    val showErrorOnMissingWebView: Boolean = true,
    val webViewStoreUrl: String = "https://play.google.com/store/apps/details?id=com.google.android.webview",
    val showErrorOnRendererCrash: Boolean = true,
    val showErrorOnRendererTerminated: Boolean = false,
)
