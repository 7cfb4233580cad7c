/*
 * Holds a contributor's details as a serializable data class in which only the name is required.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

@Serializable
@Keep
data class Contributor(val name: String,
                       val role: String? = null,
                       val location: String? = null,
                       val image: Image? = null,
                       val link: Link? = null,
                       val socialHandle: Text? = null,
                       val fieldsOfExpertise: List<FieldOfExpertise>? = null)
