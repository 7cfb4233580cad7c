/*
 * Wraps a MyTopicsHeaderResponse as the PageItem subtype serialized under the name
 * "myTopicsHeader".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("myTopicsHeader")
data class MyTopicsHeaderDataResponse(
    val data: MyTopicsHeaderResponse
) : PageItem()
