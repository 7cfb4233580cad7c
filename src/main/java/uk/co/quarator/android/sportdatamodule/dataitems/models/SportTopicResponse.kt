/*
 * Names a topic whose link may be null when decoded.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportTopicResponse(
    val name: String,
    val link: SportLinkResponse?,
)
