/*
 * Describes a serializable destination: a URL, an identifier, how it is presented, and which of
 * four source formats its content uses.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation

@Serializable
@Keep
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: Presentation
) {
    @SerialName("sourceFormat")
    @Serializable
    enum class SourceFormat(private val value: String) {
        TREVOR("TREVOR"),
        ABL("ABL"),
        HTML("HTML"),
        APP_ACTION("APP_ACTION")
    }
}
