/*
 * Serializable per-party tally: a required count plus optional change, not-contested count, seat
 * share and accessible descriptions.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so under default Json settings each key must still be
 * present in the input, even when its value is null.
 */
@SerialName("Count")
@Serializable
data class Count (

    val party: Party,

    val count: Int,

    val countAccessibleDescription: String?,

    val change: Int?,

    val changeAccessibleDescription: String?,

    val notContestedCount: Int?,

    val notContestedCountAccessibleDescription: String?,

    val seatsShare: Float?
)
