/*
 * Badge serialized under the BREAKING tag; unlike the audio badge, its text has no default, so
 * input without it fails to decode.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Keep
@Serializable
@SerialName("BREAKING")
data class BreakingBadge(override val brand: Brand, val text: String) : Badge
