/*
 * Carries required flash text plus a party that may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WinnerFlash")
public data class WinnerFlash(
    public val text: String,
    public val party: Party?,
)
