/*
 * Holds the properties sent with an event, and withOverrides lets a per-event map replace single
 * values in a new copy.
 */
package unnamed

public data class BaseEventPersistentProperties(
    val eventSpecId: String?,
    val eventSpecVersion: String?,
    val language: String?,
    val url: String?,
    val referrerUrl: String?,
    val contentBrand: String?,
    val contentId: String?,
    val contentType: String?,
    val pageTitle: String?,
    val contentCollection: String?,
    val contentTopic: String?,
) {
    /**
     * A null map returns this same instance. A field takes the map's value only when its key
     * exists and asString() is non-null, so an override never clears a field to null. For example,
     * a map holding only "language" changes language and keeps the other ten fields.
     */
    fun withOverrides(overrides: Map<String, PropertyValue>?): BaseEventPersistentProperties {
        return overrides?.let {
            copy(
                eventSpecId = it["event_spec_id"]?.asString() ?: eventSpecId,
                eventSpecVersion = it["event_spec_version"]?.asString() ?: eventSpecVersion,
                language = it["language"]?.asString() ?: language,
                url = it["bbc_url"]?.asString() ?: url,
                referrerUrl = it["bbc_referrer_url"]?.asString() ?: referrerUrl,
                contentBrand = it["content_brand"]?.asString() ?: contentBrand,
                contentId = it["bbc_content_id"]?.asString() ?: contentId,
                contentType = it["bbc_content_type"]?.asString() ?: contentType,
                pageTitle = it["page_title"]?.asString() ?: pageTitle,
                contentCollection = it["content_collection"]?.asString() ?: contentCollection,
                contentTopic = it["content_topic"]?.asString() ?: contentTopic
            )
        } ?: this
    }
}
