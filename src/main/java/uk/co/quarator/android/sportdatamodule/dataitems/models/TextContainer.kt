/*
 * Holds text together with its container type as a content item.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ContainerType

/**
 * Serialized under the name textContainer rather than the class name.
 */
@SerialName("textContainer")
@Serializable
@Keep
data class TextContainer(
    val containerType: ContainerType,
    val text: ABLText,
) : ContentItem
