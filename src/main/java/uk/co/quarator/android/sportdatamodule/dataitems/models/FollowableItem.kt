/*
 * Describes one topic that can be followed, with its resource id, full and short labels, url and
 * an optional disambiguation hint.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * disambiguationHint is the only nullable field, and no property has a default, so decoding fails
 * when any other key is absent.
 */
@Serializable
data class FollowableItem(
	@SerialName("uasResourceId")
	val uasResourceId: String,
	@SerialName("preferredLabel")
	val preferredLabel: String,
	@SerialName("shortLabel")
	val shortLabel: String,
	@SerialName("disambiguationHint")
	val disambiguationHint: String?,
	@SerialName("url")
	val url: String
)
