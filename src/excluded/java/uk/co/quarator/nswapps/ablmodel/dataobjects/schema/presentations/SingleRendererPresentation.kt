/*
 * Presentation variant tagged SINGLE_RENDERER when serialized, holding a share flag and a title
 * that defaults to null when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("SINGLE_RENDERER")
data class SingleRendererPresentation(
        val canShare: Boolean,
        val title: String? = null
) : Presentation {
    companion object
}
