/*
 * Decoded sport media source description built with kotlinx.serialization; the JSON key "type"
 * fills mediaSourceType, while duration, aspectRatio and episodePid may carry null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.MediaSourceTypeResponse as MediaSourceType

@Serializable
data class SportMediaSourceResponse(
    val id: String,
    @SerialName("type") val mediaSourceType: MediaSourceType,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Duration?,
    val aspectRatio: Float?,
    val episodePid: String?,
)
