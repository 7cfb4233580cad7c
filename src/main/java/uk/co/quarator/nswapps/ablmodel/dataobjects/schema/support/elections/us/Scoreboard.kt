/*
 * Carries a scoreboard's status, status text and counts, any of which may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Scoreboard")
public data class Scoreboard(
    public val status: String?,
    public val statusText: String?,
    public val counts: List<Count>?,
)
