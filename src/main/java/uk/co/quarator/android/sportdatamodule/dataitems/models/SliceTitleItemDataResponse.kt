package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

/**
 * The data sub object of [SliceTitleItemResponse].
 *
 * @param title The section title
 */
@Serializable
data class SliceTitleItemDataResponse(
    val title: String
)
