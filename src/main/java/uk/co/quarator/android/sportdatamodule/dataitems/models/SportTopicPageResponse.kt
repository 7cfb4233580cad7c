/*
 * Holds the decoded list of topic pages, each a TopicResponse.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportTopicPageResponse(
    val pages: List<TopicResponse>
)
