/*
 * Admin permission flags read by Gson; a missing JSON key leaves its flag null, not false.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AdminPermissionsDto(
    @SerializedName("create") val create: Boolean?,
    @SerializedName("switch") val switch: Boolean?,
)
