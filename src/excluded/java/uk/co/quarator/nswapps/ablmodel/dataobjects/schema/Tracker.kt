/*
 * A serializable tracker entry with a type string and a string-keyed payload whose values may be
 * null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Tracker")
@Serializable
@Keep
public data class Tracker(
    val type: String,
    val payload: Map<String, String?>
) {
    /**
     * An empty companion exists for extension functions on Tracker.
     */
    public companion object
}
