/*
 * GETs RemoteConfig from a caller-given URL, without the client-id header the other interfaces
 * send.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Url
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

interface RemoteConfigApi {
    @GET
    suspend fun getRemoteConfig(
        @Url endpointUrl: String
    ): RemoteConfig
}
