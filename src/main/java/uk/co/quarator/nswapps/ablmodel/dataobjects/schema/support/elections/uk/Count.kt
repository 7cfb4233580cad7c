/*
 * Pairs a Party with its count and an optional change, each number carrying accessible description
 * text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both change fields have no default, so they stay required while allowing null.
 */
@SerialName("Count")
@Serializable
data class Count(
    val party: Party,
    val count: Int,
    val countAccessibleDescription: String,
    val change: Int?,
    val changeAccessibleDescription: String?
)
