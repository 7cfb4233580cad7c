package unnamed

/**
 * A monitoring event whose app context is fixed by its kind (MediaServiceForegroundErrorEvent: the
 * web view's); the sender reads it as the event's content type.
 */
abstract class BehaviourEvent : MiscUtils2() {
    abstract val appContext: ContentType

    override val contentType: ContentType? get() = appContext
}
