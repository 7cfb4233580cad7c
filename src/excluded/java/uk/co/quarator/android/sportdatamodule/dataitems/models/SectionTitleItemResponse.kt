/*
 * Wraps one required SectionTitleItemDataResponse under the "data" key and passes null to the
 * BaseItemResponse constructor.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kp.BaseItemResponse

@JsonClass(generateAdapter = true)
data class SectionTitleItemResponse(
    @Json(name = "data")
    public val data: SectionTitleItemDataResponse
) : BaseItemResponse(null)
