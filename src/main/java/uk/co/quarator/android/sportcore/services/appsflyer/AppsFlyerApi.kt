/*
 * Retrofit interface with one suspending GET to a caller-supplied full URL, sent with an
 * authorization header, whose body is decoded as an AppsFlyerResponse.
 */
package uk.co.quarator.android.sportcore.services.appsflyer

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface AppsFlyerApi {

    @GET
    suspend fun getUrl(
        @Header("authorization") authorization: String,
        @Url url: String
    ): AppsFlyerResponse

}
