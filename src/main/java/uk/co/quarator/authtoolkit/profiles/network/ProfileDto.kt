package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves absent keys null; toProfile rejects such entries by throwing.
 */
@Keep
internal data class ProfileDto(
    @SerializedName("id") val id: String?,
    @SerializedName("displayName") val displayName: String?
) {
    /**
     * Maps to the domain profile; throws if the response lacks an id or a display name.
     */
    fun toProfile() =
        Profile(id!!, displayName!!)
}
