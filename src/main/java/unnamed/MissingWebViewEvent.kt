package unnamed

/** The device has no usable web view (the MissingWebViewError metric). */
data class MissingWebViewEvent(
    val appContext: ContentType?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
