/*
 * Serializable scoreboard model: the status fields default to null when absent, but counts must be
 * present.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Scoreboard")
@Serializable
data class Scoreboard (

    val status: String? = null,

    val statusText: String? = null,

    val counts: List<Count>
)
