/*
 * Declares a Retrofit suspend GET call whose full target comes from the caller's @Url argument,
 * with a fixed client-id header, and decodes the body into HomepageResponse.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.api.models.HomepageResponse

/**
 * Retrofit API interface for fetching homepage data
 */
interface HomepageApi {
    @Headers("X-Client-Id: YOUR_CLIENT_ID")
    @GET
    suspend fun getHomepageData(
        @Url endpointUrl: String
    ): HomepageResponse
}
