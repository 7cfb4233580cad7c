package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The model for a given Attribution object supplied by the API.
 *
 * @property name The given name of the attribution
 * @property link The [Link] object representing the navigation target for the item
 *
 */
@SerialName("Attribution")
@Serializable
@Keep
data class Attribution(
  val name: String,
  val link: Link? = null
)
