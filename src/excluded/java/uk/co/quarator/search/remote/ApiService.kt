package uk.co.quarator.search.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.MonitoringPayload

/**
 * Interface defining the contract for sending monitoring data.
 */
interface ApiService {
    /**
     * Sends a POST request with the monitoring [event] data to the specified [url].
     *
     * @param url The target URL.
     * @param event The [MonitoringPayload] object containing the monitoring data.
     * @param contentType The value for the "content-type" header.
     * @return A [Response] containing a [MonitoringResponse].
     */
    @POST
    suspend fun postMonitoringEvent(
        @Url url: String,
        @Body event: MonitoringPayload,
        @Header("content-type") contentType: String,
    ): Response<MonitoringResponse>
}
