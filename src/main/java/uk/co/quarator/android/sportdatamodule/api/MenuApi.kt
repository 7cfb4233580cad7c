/*
 * Suspending Retrofit GET for a caller-given URL, tagged with a client-id header, returning the
 * decoded MenuResponse.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse

interface MenuApi {
    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getMenu(@Url url: String): MenuResponse
}
