/*
 * Holds the text for an explainer: a label with its accessible description, and a titled body made
 * of TextContainer items.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer

/**
 * SerialName fixes the serialized name to "Explainer", so renaming the class leaves the encoded
 * form unchanged.
 */
@SerialName("Explainer")
@Serializable
data class Explainer(
    val label: String,
    val labelAccessibleDescription: String,
    val contentTitle: String,
    val content: List<TextContainer>
)
