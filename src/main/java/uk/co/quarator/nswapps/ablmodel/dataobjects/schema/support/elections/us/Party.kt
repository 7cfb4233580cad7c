/*
 * Serializable party identity: a required name plus optional id and colour strings.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so two instances with the same values are equal only when they
 * are the same object.
 */
@SerialName("Party")
@Serializable
class Party (

    val name: String,

    val id: String?,

    val textColour: String?,

    val backgroundColor: String?
)
