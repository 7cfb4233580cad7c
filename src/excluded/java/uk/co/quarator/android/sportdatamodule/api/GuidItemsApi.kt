/*
 * Retrofit interface that fetches a GuidItemsResponse from any URL the caller supplies, sending a
 * fixed client-id header.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.GuidItemsResponse

interface GuidItemsApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getItems(@Url url: String): GuidItemsResponse
}
