/*
 * Serializable winner flash: required text and colour strings, plus an image that defaults to null
 * when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

@SerialName("WinnerFlash")
@Serializable
data class WinnerFlash (

    val text: String,

    val textColor: String,

    val backgroundColor: String,

    val image: Image? = null
)
