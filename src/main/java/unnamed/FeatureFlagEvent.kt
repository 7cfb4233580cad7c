package unnamed

/** The value a feature flag had when it was read (the FeatureFlagStatus metric). */
data class FeatureFlagEvent(
    val appContext: ContentType?,
    val name: String,
    val value: String,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
