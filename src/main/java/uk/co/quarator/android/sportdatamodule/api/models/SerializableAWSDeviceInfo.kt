/*
 * Device and app details in which every field is optional. platform is non-null and takes the
 * value "android" when it is not supplied.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SerializableAWSDeviceInfo(
    var appVersion: String? = null,
    var appEdition: String? = null,
    var osVersion: String? = null,
    var deviceManufacturer: String? = null,
    var deviceModel: String? = null,
    var platform: String = "android"
)
