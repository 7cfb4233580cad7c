/*
 * Presentation variant tagged "WEB" wrapping a content source, whose type is the ContentSource
 * nested in the other WebPresentation class of the presentations package.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation.ContentSource

@Serializable
@SerialName("WEB")
data class WebPresentation(
    val contentSource: ContentSource
) : Presentation
