/*
 * Sealed serializable root for presentation variants, each told apart by its serial name when
 * encoded.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface Presentation {
    companion object
}
