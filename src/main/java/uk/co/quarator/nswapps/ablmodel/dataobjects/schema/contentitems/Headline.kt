/*
 * Models a headline item: text plus optional publication, topic, byline, language and read-time
 * metadata. Publication times stay as raw strings and are turned into instants only on demand
 * through getters without backing fields, which are not serialized. As a result, a malformed
 * timestamp cannot fail deserialization.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic
import kotlin.time.Instant as LastUpdatedTime

@Serializable
@SerialName("Headline")
data class Headline(
    val text: String,
    val firstPublished: String? = null,
    val lastPublished: String? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem {

    /**
     * Absent or unparseable firstPublished gives null. Only IllegalArgumentException is caught, so
     * other exceptions from parse still propagate.
     */
    val firstPublishedInstant: LastUpdatedTime?
        get() {
            return try {
                firstPublished?.let { LastUpdatedTime.parse(it)}
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * Same handling as firstPublishedInstant, for lastPublished; nothing is cached, so each access
     * parses again.
     */
    val lastPublishedInstant: LastUpdatedTime?
        get() {
            return try {
                lastPublished?.let { LastUpdatedTime.parse(it)}
            } catch (e: IllegalArgumentException) {
                null
            }
        }
}
