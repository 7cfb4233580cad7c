package unnamed

/**
 * The completion listener a MultiHolder subscribes to its source on a caller's behalf
 * (MultiHolder.subscribe: `ListenerAdapter(listener, this, 16)`, reached by an import alias; the
 * player's ListenerAdapter(CallbackOwner) is another class): the caller's listener, the holder it
 * was subscribed through and the kind. What the source tells it is not shown (CompletionListener
 * has no members).
 */
class CompletionListenerAdapter(
    @JvmField val listener: CompletionListener,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : CompletionListener
