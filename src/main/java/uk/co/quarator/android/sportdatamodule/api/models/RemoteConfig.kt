/*
 * Holds the remote configuration payload: a status string and disabled-message, app and services
 * sections, with the JSON key "config" mapped to appConfig and "services" to servicesConfig.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RemoteConfig(
    @Json(name = "status")
    val status: String,
    @Json(name = "disabledMessage")
    val disabledMessage: DisabledMessage,
    @Json(name = "config")
    val appConfig: AppConfig,
    @Json(name = "services")
    val servicesConfig: ServicesConfig
)
