/*
 * Retrofit interface that POSTs a metric body to a full URL given per call, with a fixed client-id
 * header.
 */
package uk.co.quarator.sport.telemetry.network

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import uk.co.quarator.sport.telemetry.data.TelemetryMetric
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody

interface MonitoringApi {

    @Headers("X-Client-Id: sport-app-android")
    @POST
    suspend fun postMonitoringData(
        @Url
        endpointUrl: String,
        @Body
        json: SerializableAWSMetricBody,
    )
}
