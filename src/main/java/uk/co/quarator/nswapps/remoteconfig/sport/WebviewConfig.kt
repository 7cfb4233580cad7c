/*
 * Serializable web view error settings; omitted keys take defaults, which show errors for a
 * missing web view or a renderer crash but not for renderer termination.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class WebviewConfig(
    val showErrorOnMissingWebView: Boolean = true,
    val webViewStoreUrl: String = "https://play.google.com/store/apps/details?id=com.google.android.webview",
    val showErrorOnRendererCrash: Boolean = true,
    val showErrorOnRendererTerminated: Boolean = false,
)
