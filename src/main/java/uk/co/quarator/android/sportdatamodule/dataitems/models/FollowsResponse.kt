/*
 * Top-level wrapper whose data field holds the decoded FollowsDataResponse, via
 * FollowsResponseJsonAdapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowsResponse(val data: FollowsDataResponse)
