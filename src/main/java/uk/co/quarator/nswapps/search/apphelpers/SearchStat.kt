/*
 * Serializable search statistic pairing required group and event parts with nullable experience
 * and item parts.
 */
package uk.co.quarator.nswapps.search.apphelpers

import kotlinx.serialization.Serializable

@Serializable
data class SearchStat(
    val experience: SearchStatExperience?,
    val group: SearchStatGroup,
    val item: SearchStatItem?,
    val event: SearchStatEvent
)
