package unnamed

/**
 * Wraps a completion listener for its owner (MultiHolder.subscribe hands this, not the listener
 * itself, to the source it wraps): everything it hears, the listener given hears. The first-commit
 * `ListenerAdapter` is the player listener adapter, another shape under the same name, so
 * MultiHolder reads this type through an import alias. The original body is not
 * shown.
 */
class CompletionListenerAdapter(
    @JvmField val listener: CompletionListener,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : CompletionListener by listener
