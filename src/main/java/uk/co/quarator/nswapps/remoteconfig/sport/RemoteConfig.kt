/*
 * Top-level serializable config combining status, disabled message, app and services sections.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfig(
    val status: String,
    val disabledMessage: DisabledMessage,
    @SerialName("config")
    val appConfig: AppConfig,
    @SerialName("services")
    val servicesConfig: ServicesConfig,
)
