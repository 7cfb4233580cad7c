/*
 * Page item decoded polymorphically: the type name billboard selects this class, and its payload
 * sits under data.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("billboard")
data class BillboardPromoItemResponse(@SerialName("data") val data: BillboardPromoItemDataResponse) : PageItem()
