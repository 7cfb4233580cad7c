/*
 * Serializable settings bundling the URL, rewriter and router configs, so each nested type must
 * also be serializable.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppConfig(
    val urls: UrlsConfig,
    val rewriter: RewriterConfig,
    val router: RouterConfig,
)
