/*
 * Immutable model for a JSON object holding a required list of FollowDTO entries under "follows".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowsDataHolder(
        val follows: List<FollowDTO>
)
