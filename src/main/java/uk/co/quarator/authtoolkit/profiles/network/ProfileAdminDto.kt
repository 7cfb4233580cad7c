/*
 * Admin display name and credential read by Gson and turned into an AdminProfile.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.AdminProfile

@Keep
internal data class ProfileAdminDto(
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("credential") val credential: String?,
) {
    /**
     * Passes both fields on as they are, nulls included, whereas ProfileDto.toProfile throws on
     * missing values.
     */
    fun toAdminProfile(): AdminProfile =
        AdminProfile(displayName, credential)
}
