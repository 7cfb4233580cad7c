package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The model for a given Chip object supplied by the API.
 *
 * @property title The given name of the chip
 * @property link The [Link] object representing the navigation target for the item
 *
 */
@Deprecated("Use TopicContainer instead")
@SerialName("Chip")
@Serializable
@Keep
data class Chip(
  val title: String,
  val link: Link
)
