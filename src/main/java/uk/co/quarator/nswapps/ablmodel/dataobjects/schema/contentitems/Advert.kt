/*
 * Content item that carries only an advert type, tagged "Advert" when ContentItem is serialized
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import uk.co.quarator.android.sportdatamodule.dataitems.models.AdvertTypeResponse as AdvertType

@SerialName("Advert")
@Serializable
data class Advert(val advertType: AdvertType) : ContentItem
