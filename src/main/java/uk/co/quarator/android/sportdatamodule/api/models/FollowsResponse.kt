/*
 * Top-level response model wrapping the follows payload in a required "data" object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowsResponse(
        val data: FollowsDataHolder
)
