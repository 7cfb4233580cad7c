/*
 * Holds a header's title and button text and link decoded from JSON; all three keys are required
 * and non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyTopicsHeaderResponse(
    @SerialName("buttonText") val buttonText: String,
    @SerialName("buttonLink") val buttonLink: String,
    @SerialName("title") val title: String
)
