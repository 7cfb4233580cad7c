/*
 * A Retrofit interface fetches a topic response from a full URL passed on each call. Both methods
 * send the same client id. The test variant also adds the ctx-service-env: test header.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

import uk.co.quarator.nswapps.schema2rubik.AppTopicResponseRubik

interface AppTopicApi {

    @Headers("X-Client-Id: sport-app-android", "ctx-service-env: test")
    @GET
    suspend fun getTestTopic(@Url endpointUrl: String): AppTopicResponseRubik?

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getTopic(@Url endpointUrl: String): AppTopicResponseRubik?
}
