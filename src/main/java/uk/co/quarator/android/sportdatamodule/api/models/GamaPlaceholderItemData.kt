/*
 * Payload holding a required "type" value, typed as AdvertTypeResponse through the AdvertType
 * import alias.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.AdvertTypeResponse as AdvertType

@JsonClass(generateAdapter = true)
data class GamaPlaceholderItemData(
    @Json(name = "type") val type: AdvertType
)
