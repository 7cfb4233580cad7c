/*
 * Models a story promo content item: language code, text, a link and an image that may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StoryPromo")
@Keep
public data class ABLStoryPromo(
    val languageCode: String,
    val text: String,
    val link: ABLLink,
    val image: ABLImage?,
) : ContentItem {
    public companion object
}
