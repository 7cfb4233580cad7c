/*
 * Holds top-level list of menu entries inside a menu response.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class MenuData(
    val children: List<MenuItem>
)
