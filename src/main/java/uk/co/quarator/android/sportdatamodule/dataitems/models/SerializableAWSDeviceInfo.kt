/*
 * Holds the device and app details sent as JSON; every field may be null except platform, which
 * defaults to "android".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SerializableAWSDeviceInfo(
    var appVersion: String? = null,
    var appEdition: String? = null,
    var osVersion: String? = null,
    var deviceManufacturer: String? = null,
    var deviceModel: String? = null,
    var platform: String = "android"
)
