package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import media.ABLMediaType

/**
 * Nullable fields have no defaults, so decoding fails unless every key is present.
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
