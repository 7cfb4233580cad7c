/*
 * Identifies a party by name and code, with optional colour strings.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both colour fields have no default, so they stay required yet accept null.
 */
@SerialName("Party")
@Serializable
data class Party(
    val name: String,
    val code: String,
    val backgroundColor: String?,
    val textColour: String?
)
