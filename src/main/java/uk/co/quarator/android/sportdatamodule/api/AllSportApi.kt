/*
 * Retrofit interface fetching an AllSportResponse from a full URL given per call.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.AllSportResponse

interface AllSportApi {
    @GET
    @Headers("X-Client-Id: your-client-id")
    suspend fun getAllSportData(
        @Url url: String,
    ): AllSportResponse?

}
