/*
 * Holds a badge's text and Brand; polymorphic serialization as Badge tags it LIVE, and @Keep
 * shields it from shrinking.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Serializable
@SerialName("LIVE")
@Keep
data class LiveBadge(val text: String, override val brand: Brand) : Badge
