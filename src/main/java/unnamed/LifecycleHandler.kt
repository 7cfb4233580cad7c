package unnamed

/**
 * A registered handle's life: whether it is disposed, applying or cancelling its registration, and
 * handing it an event (MultiTypeHolder2's registry role implements it over its registry's entries).
 */
interface LifecycleHandler {
    fun isDisposed(): Boolean

    fun apply(): CommitResult

    fun cancel()

    fun handleEvent(event: GestureEvent): Boolean
}
