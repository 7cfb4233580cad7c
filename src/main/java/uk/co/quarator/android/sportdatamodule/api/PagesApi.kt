/*
 * Retrofit interface that loads a SportArticleResponse from a URL the caller gives; @Throws lets
 * Java callers treat thrown exceptions as checked.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportArticleResponse

interface PagesApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET
    @Throws(Exception::class)
    suspend fun getPages(@Url endpointUrl: String): SportArticleResponse
}
