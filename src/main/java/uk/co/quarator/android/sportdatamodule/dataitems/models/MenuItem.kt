/*
 * Describes one menu entry with all-nullable fields; children holds nested MenuItem entries,
 * forming a recursive tree.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class MenuItem(
    val type: String?,
    val id: String?,
    val uasResourceId: String?,
    val label: String?,
    val disambiguationHint: String?,
    val url: String?,
    val icon: String?,
    val tinted: Boolean?,
    val children: List<MenuItem>?
)
