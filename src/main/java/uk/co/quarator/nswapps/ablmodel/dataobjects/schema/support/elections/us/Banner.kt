/*
 * Serializable chamber banner combining a required scoreboard with an optional winner flash,
 * midpoint label and seat total.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Banner")
@Serializable
data class Banner (

    val chamber: String,

    val title: String,

    val midpointLabel: String?,

    val winnerFlash: WinnerFlash?,

    val scoreboard: Scoreboard,

    val totalSeats: Int?
)
