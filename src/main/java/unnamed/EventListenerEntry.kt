package unnamed

/**
 * The context menu's dismiss request (ComposeUtilsKt.showContextMenu, kind 1, the one kind in the
 * tree): the menu's toggle [onToggle] (the same callback its click action, DeferredAction2 kind 0,
 * flips with !expanded) is told the menu is closed.
 */
class EventListenerEntry(private val onToggle: Function1<Boolean, *>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onToggle.invoke(false)
    }
}
