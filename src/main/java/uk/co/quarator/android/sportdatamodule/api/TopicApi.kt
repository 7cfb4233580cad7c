/*
 * This interface has the same two endpoints as AppTopicApi but deserialises into
 * SportTopicPageResponse. The deprecation makes every caller get a compile warning that points to
 * AppTopicApi.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageResponse

@Deprecated("Use AppTopicApi instead")
interface TopicApi {

    @Headers("X-Client-Id: sport-app-android", "ctx-service-env: test")
    @GET
    suspend fun getTestTopic(@Url endpointUrl: String): SportTopicPageResponse?

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getTopic(@Url endpointUrl: String): SportTopicPageResponse?
}
