/*
 * Retrofit interface that fetches all-sport data from a URL given by the caller and decodes it as
 * an AllSportResponse.
 */
package uk.co.quarator.sport.allsport.networkapi

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface AllSportApi {
    @Headers("X-Client-Id: CLIENT_ID_PLACEHOLDER")
    @GET
    suspend fun getAllSportData(@Url url: String): AllSportResponse
}
