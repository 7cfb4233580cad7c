/*
 * A serializable badge tagged VIDEO that holds a brand and an optional ISO-8601 duration string,
 * which the getter parses into a Duration on every read.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@SerialName("VIDEO")
@Serializable
@Keep
data class VideoBadge(
    override val brand: Brand,
    val duration: String? = null
) : Badge {
    @OptIn(ExperimentalTime::class)
    val durationMillis: Duration? get() =
        try {
            duration?.let { Duration.parseIsoString(it)  }
        } catch(e: IllegalArgumentException) {
            // A malformed duration string gives null instead of an exception.
            null
        }
}
