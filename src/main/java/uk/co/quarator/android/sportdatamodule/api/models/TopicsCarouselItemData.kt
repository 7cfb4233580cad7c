/*
 * Has no properties, so its JSON form is an empty object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopicsCarouselItemData
