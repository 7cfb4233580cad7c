/*
 * Models one head-to-head fixture between two participants for serialization, pairing the raw date
 * string with its display parts, status and competition label. Fields that default to null may be
 * absent from the input, and the others must be present for decoding to succeed.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.AccessibleLabel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import unnamed.HeadToHeadStatus
import unnamed.HeadToHeadWinner
import kotlin.time.Instant as LastUpdatedTime
import kotlin.time.Instant.Companion.parse

@Serializable
@SerialName("HeadToHeadItem")
data class HeadToHeadItem(
    val date: String,
    val dateProperties: HeadToHeadDate,
    val status: HeadToHeadStatus,
    val competitionLabel: String,
    val participant1: HeadToHeadParticipant,
    val participant2: HeadToHeadParticipant,
    val currentWinner: HeadToHeadWinner? = null,
    val primaryHeadingLabel: AccessibleLabel? = null,
    val secondaryHeadingLabel: AccessibleLabel? = null,
    val link: Link? = null
) {
    // null when the date string cannot be parsed
    val dateInstant: LastUpdatedTime?
        get() {
            // The date is parsed again on each read, because the getter has no backing field. Text
            // that the ISO-8601 parser rejects is caught here and becomes null.
            return try { LastUpdatedTime.parse(date) } catch (e: IllegalArgumentException) { null }
        }
}
