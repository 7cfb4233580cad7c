/*
 * One serializable sport navigation entry: style, title, target url and selected and hidden flags,
 * all non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportNavigationItemResponse(
    val style: SportNavigationStyleResponse,
    val title: String,
    val url: String,
    val selected: Boolean,
    val hidden: Boolean,
)
