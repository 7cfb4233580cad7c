/*
 * Serializable destination holding a source format, URL, id and presentation; every field is
 * required.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination.SourceFormat

@Serializable
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: Presentation
)
