/*
 * Serializable device and app details with nullable fields and a platform value that defaults to
 * "android".
 */
package uk.co.quarator.sport.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class SerializableAWSDeviceInfo(
    var appVersion: String? = null,
    var appEdition: String? = null,
    var osVersion: String? = null,
    var deviceManufacturer: String? = null,
    var deviceModel: String? = null,
    var platform: String = "android",
)
