package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing requires a non-null "data" object; unknown keys are ignored.
 */
@JsonClass(generateAdapter = true)
data class CopyrightItem(@Json(name = "data") val data: CopyrightItemData) : BaseItem()
