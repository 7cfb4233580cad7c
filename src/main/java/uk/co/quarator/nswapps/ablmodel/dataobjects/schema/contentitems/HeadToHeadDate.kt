/*
 * Serializable bundle of display parts for a head-to-head item's date: the day of week plus
 * preformatted time and short-date strings.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DayOfWeek

@Serializable
@SerialName("HeadToHeadDate")
data class HeadToHeadDate (
    val dayOfWeek: DayOfWeek,
    val time: String,
    val shortDate: String
)
