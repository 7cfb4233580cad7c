/*
 * Retrofit interface for posting a SerializableAWSMetricBody, built by the companion factory with
 * the caller's client and the parser's converter.
 */
package uk.co.quarator.android.sportdatamodule.api

import json.JsonParser
import okhttp3.OkHttpClient as z_2
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody

interface MonitoringApi {

    companion object MonitoringApiFactory {
        fun createMonitoringApi(
            jsonParser: JsonParser,
            networkClient: z_2
        ): MonitoringApi =
            Retrofit.Builder()
                .baseUrl("https://localhost")
                .client(networkClient)
                .addConverterFactory(jsonParser.converterFactory())
                .build()
                .create(MonitoringApi::class.java)
    }

    /**
     * Returns nothing; failures surface as exceptions thrown from the suspend call.
     */
    @POST
    @Headers("X-Client-Id: your-client-id")
    @Throws(Exception::class)
    suspend fun postMonitoringData(
        @Url endpointUrl: String,
        @Body json: SerializableAWSMetricBody
    )
}
