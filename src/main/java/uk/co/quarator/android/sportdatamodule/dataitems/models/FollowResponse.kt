/*
 * Holds one follow record from JSON; resourceId, title and followState are required, while hint,
 * shortLabel and route may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FollowResponse(
    val resourceId: String,
    val title: String,
    val hint: String?,
    val followState: FollowStateResponse,
    val shortLabel: String?,
    val route: String?,
)
