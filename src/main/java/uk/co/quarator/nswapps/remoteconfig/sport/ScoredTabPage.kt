/*
 * Serializable scores-tab page whose title, subtitle, tab title, slug and URL are required
 * strings.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class ScoredTabPage(
    val title: String,
    val subtitle: String,
    val tabTitle: String,
    val slug: String,
    val url: String
)
