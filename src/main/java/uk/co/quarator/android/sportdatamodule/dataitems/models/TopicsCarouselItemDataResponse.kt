/*
 * Declares no properties, so a carousel's data object yields no values.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
class TopicsCarouselItemDataResponse
