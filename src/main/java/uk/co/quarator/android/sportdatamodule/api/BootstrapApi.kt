/*
 * Retrofit service that fetches the remote configuration from a full URL given by the caller,
 * sends a fixed client id header, and decodes the body as RemoteConfig.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.api.models.RemoteConfig

interface BootstrapApi {

    @GET
    @Headers("X-Client-Id: sport-app-android")
    suspend fun getBootstrap(@Url endpointUrl: String): RemoteConfig
}
