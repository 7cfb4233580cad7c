/*
 * Models decoded remote configuration as a status with message, app and services sections.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "config" and "services" fill appConfig and servicesConfig.
 */
@Serializable
@Keep
data class RemoteConfig (
    val status: String,
    val disabledMessage: DisabledMessage,
    @SerialName("config")
    val appConfig: AppConfig,
    @SerialName("services")
    val servicesConfig: ServicesConfig
)
