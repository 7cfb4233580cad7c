/*
 * Serializable model mapping each string key to a list of image strings.
 */
package uk.co.quarator.android.sportcore.models

import kotlinx.serialization.Serializable

@Serializable
class TopicCarouselImages(val images: Map<String, List<String>>)
