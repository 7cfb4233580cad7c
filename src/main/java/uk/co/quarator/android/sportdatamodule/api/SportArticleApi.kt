/*
 * Two Retrofit GETs to caller-given URLs, each decoding a StandardResponseModel and sending a
 * client-id header.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel

interface SportArticleApi {
    @Throws(Exception::class)
    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getArticle(@Url endpointUrl: String): StandardResponseModel


    /**
     * Same request as getArticle, plus a ctx-service-env header set to test.
     */
    @Throws(Exception::class)
    @Headers("X-Client-Id: sport-app-android", "ctx-service-env: test")
    @GET
    suspend fun getTestArticle(@Url endpointUrl: String): StandardResponseModel
}
