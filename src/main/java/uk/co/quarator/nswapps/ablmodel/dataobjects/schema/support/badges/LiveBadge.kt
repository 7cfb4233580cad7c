/*
 * Chosen for the LIVE serial name, with text and brand both required because no default is given.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@Serializable
@SerialName("LIVE")
data class LiveBadge(
    val text: String,
    override val brand: Brand,
) : Badge
