/*
 * Top-level Gson shape of the profiles response, grouping the profile list, admin profile,
 * permissions and tokens; any missing section is read as null.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ProfilesResponseDto(
    @SerializedName("profiles") val profiles: List<ProfileDto>?,
    @SerializedName("profileAdmin") val profileAdmin: ProfileAdminDto?,
    @SerializedName("permissions") val permissions: AdminPermissionsDto?,
    @SerializedName("tokens") val tokens: AdminTokensDto?,
)
