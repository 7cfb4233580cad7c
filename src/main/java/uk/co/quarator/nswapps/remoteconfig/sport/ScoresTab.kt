/*
 * Serializable wrapper that holds the list of ScoredTabPage entries for a scores tab.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class ScoresTab(val pages: List<ScoredTabPage>)
