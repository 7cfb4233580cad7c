/*
 * Top-level serializable wrapper holding menu data under the key "menu".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class MenuResponse(val menu: MenuData)
