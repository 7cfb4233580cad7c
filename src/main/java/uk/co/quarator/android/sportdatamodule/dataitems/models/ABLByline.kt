/*
 * Content item serialized under the name Byline, holding a contributors list that may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Byline")
@Serializable
@Keep
data class ABLByline(
    val contributors: List<Contributor>?
) : ContentItem
