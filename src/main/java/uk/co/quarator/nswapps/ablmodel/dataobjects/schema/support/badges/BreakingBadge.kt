/*
 * Decoded when the serial name is BREAKING; brand and text are both required because neither has a
 * default.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@Serializable
@SerialName("BREAKING")
data class BreakingBadge(
    override val brand: Brand,
    val text: String,
) : Badge
