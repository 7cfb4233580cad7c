/*
 * Holds the list of stories read from the JSON key "stories".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetStoriesResponse(
        val stories: List<WidgetStoryItem>
)
