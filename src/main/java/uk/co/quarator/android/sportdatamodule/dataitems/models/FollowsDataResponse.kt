/*
 * Wraps the follows list decoded from JSON, read and written by FollowsDataResponseJsonAdapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowsDataResponse(val follows: List<FollowResponse>)
