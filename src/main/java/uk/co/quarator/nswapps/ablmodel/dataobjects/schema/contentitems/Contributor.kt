/*
 * Models one contributor for serialization; only name is required, and every other property
 * defaults to null, so input data may leave it out.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import unnamed.Expertise
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class Contributor(
    val name: String,
    val role: String? = null,
    val location: String? = null,
    val image: Image? = null,
    val link: Link? = null,
    val socialHandle: Text? = null,
    val fieldsOfExpertise: List<Expertise>? = null
)
