/*
 * Holds the data for a button that opens a web page in a modal view.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are required, and "ModalWebViewButton" is the type name used to pick this class
 * when a ContentItem is serialized polymorphically.
 */
@Serializable
@SerialName(value = "ModalWebViewButton")
data class ModalWebViewButton(
    val style: String,
    val text: String,
    val url: String,
    val accessibleDescription: String,
) : ContentItem
