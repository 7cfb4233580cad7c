/*
 * Holds three required config sections, read from the JSON keys urls, rewriter and router.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfig(
        @Json(name = "urls") val urlsConfig: UrlsConfig,
        @Json(name = "rewriter") val rewriterConfig: RewriterConfig,
        @Json(name = "router") val routerConfig: RouterConfig
)
