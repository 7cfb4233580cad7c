/*
 * A league entry with its label and the teams under it, each team decoded as an
 * AllSportItemResponse.
 */
package uk.co.quarator.sport.allsport.networkapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PremierLeagueResponse(
    @SerialName("label")
    val label: String,
    @SerialName("teams")
    val teams: List<AllSportItemResponse>
)
