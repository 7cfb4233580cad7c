/*
 * Top-level remote app configuration grouping URL, rewriter and router settings; all three keys
 * are required.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
  @SerialName("urls") val urls: UrlsConfig,
  @SerialName("rewriter") val rewriter: RewriterConfig,
  @SerialName("router") val router: RouterConfig
)
