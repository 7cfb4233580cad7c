/*
 * Presentation variant tagged "PORTRAIT_SHORT_FORM_VIDEO" carrying two string identifiers, both
 * required, so decoding fails if either is absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PORTRAIT_SHORT_FORM_VIDEO")
data class PortraitShortFormVideoPresentation(
    val curationId: String,
    val itemId: String,
) : Presentation
