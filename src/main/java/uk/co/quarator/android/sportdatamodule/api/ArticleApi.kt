/*
 * Retrofit calls that fetch an article as ActionResponse from a complete URL supplied by the
 * caller, each sending a fixed client id header.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.ActionResponse

interface ArticleApi {
    @GET
    @Headers("X-Client-Id: sport-app-android")
    suspend fun getArticle(@Url endpointUrl: String): ActionResponse

    @GET
    @Headers(
        "X-Client-Id: sport-app-android",
        "ctx-service-env: test"
    )
    /**
     * Same request, plus a header asking the service for its test environment.
     */
    suspend fun getTestArticle(@Url endpointUrl: String): ActionResponse
}
