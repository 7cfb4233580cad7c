package unnamed

/**
 * The event context overridden by a screen view's attributes (BagAnalyticsTracker.sendScreenView),
 * whose map may hold null values: a null value overrides nothing, as a value that reads as no
 * string already does in [BaseEventPersistentProperties.withOverrides].
 */
fun BaseEventPersistentProperties.withOverrides(overrides: Map<String, PropertyValue?>?): BaseEventPersistentProperties =
    withOverrides(overrides?.entries?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap())
