/*
 * Retrofit GET to a caller-given URL with a client-id header; the response body decodes into
 * FollowableTopics.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics

interface FollowableTopicsApi {
    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getTopics(@Url url: String): FollowableTopics
}
