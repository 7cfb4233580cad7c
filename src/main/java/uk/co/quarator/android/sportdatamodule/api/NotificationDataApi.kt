/*
 * Suspending Retrofit GET whose full target URL comes from the caller; it sends a client-id header
 * and decodes NotificationEndpointDataWrapper.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper

interface NotificationDataApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getNotificationData(@Url url: String): NotificationEndpointDataWrapper
}
