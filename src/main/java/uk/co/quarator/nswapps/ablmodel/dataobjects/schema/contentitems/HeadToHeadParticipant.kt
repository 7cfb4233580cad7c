/*
 * Describes one side of a head-to-head pairing; the two score labels default to null, so input may
 * omit them.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.AccessibleLabel
import unnamed.Alignment

/**
 * Unlike the other types shown here, it does not implement ContentItem.
 */
@Serializable
@SerialName("HeadToHeadParticipant")
data class HeadToHeadParticipant(
    val name: String,
    val imageSources: List<ImageSource>,
    val alignment: Alignment,
    val primaryScoreLabel: AccessibleLabel? = null,
    val secondaryScoreLabel: AccessibleLabel? = null,
)
