/*
 * Retrofit call that fetches a map from string keys to lists of strings from any URL the caller
 * gives.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface TopicsCarouselApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getTopicsCarouselImages(@Url url: String): Map<String, List<String>>

}
