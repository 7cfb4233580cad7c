/*
 * Serializable wrapper decoding an items array into navigation entries, kept in array order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportNavigationResponse(val items: List<SportNavigationItemResponse>)
