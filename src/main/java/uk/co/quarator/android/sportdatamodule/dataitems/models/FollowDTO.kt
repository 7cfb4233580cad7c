/*
 * Moshi model of one item that can be followed; only hint may be null, and @Keep keeps it from
 * being shrunk.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowDTO(
    val resourceId: String,
    val title: String,
    val hint: String?,
    val followState: FollowStateDTO
)
