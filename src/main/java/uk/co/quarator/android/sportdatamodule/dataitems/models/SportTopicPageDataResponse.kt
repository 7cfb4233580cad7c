/*
 * Wraps the topic page payload, which is read from a "data" key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportTopicPageDataResponse(
    val data: SportTopicPageResponse
)
