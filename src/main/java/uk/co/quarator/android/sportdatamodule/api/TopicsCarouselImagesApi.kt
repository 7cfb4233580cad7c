/*
 * GETs a caller-given URL and decodes the body as a map of string keys to string lists.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface TopicsCarouselImagesApi {
    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getImages(@Url url: String): Map<String, List<String>>
}
