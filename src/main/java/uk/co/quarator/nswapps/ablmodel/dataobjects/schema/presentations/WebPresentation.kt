/*
 * Defines the presentation variant serialized under the tag WEB, which records its content source
 * as one of two constants.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WEB")
@Keep
data class WebPresentation(val contentSource: ContentSource): Presentation {

    /**
     * Serialized by constant name rather than by the private value, which matches each name.
     */
    enum class ContentSource(private val value: String){
        BBC("BBC"), EXTERNAL("EXTERNAL")
    }
}
