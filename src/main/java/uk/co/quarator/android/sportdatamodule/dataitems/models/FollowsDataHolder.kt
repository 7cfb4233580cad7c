/*
 * Moshi wrapper holding the list of FollowDTO entries under a follows key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowsDataHolder(
    val follows: List<FollowDTO>
)
