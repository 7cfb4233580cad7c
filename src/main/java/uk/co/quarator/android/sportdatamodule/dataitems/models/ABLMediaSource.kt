/*
 * Holds one media item's playback details as a serializable value that code shrinking keeps.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource.Type as ABLMediaType

/**
 * Duration, aspectRatio and episodePid may be null when the source lacks them.
 */
@Serializable
@Keep
data class ABLMediaSource(
    val id: String,
    val type: ABLMediaType,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Long?,
    val aspectRatio: Float?,
    val episodePid: String?,
)
