/*
 * Retrofit GET to a caller-supplied URL that sends a client-id header and decodes the body as
 * SearchResponse.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import unnamed.SearchResponse

interface EditMySportSearchApi {
    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getSearchResponse(@Url url: String): SearchResponse
}
