package unnamed

/**
 * The task MultiHolder.postEvent posts on its handler: on the handler's thread it hands the event
 * to the receiver the holder keeps in its second slot. The original body is not shown. The
 * first-commit `PostedTask` is the drawer-sync task, another shape under the same name, so
 * MultiHolder reads this type through an import alias.
 */
class HolderEventTask(
    @JvmField val kind: Byte,
    @JvmField val holder: MultiHolder,
    @JvmField val event: QueuedEvent,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (holder.second as Function1<QueuedEvent, Any?>).invoke(event)
    }
}
