package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("copyright")
data class CopyrightItemResponse(
	@SerialName("data")
	val data: CopyrightItemDataResponse
) : PageItem()
