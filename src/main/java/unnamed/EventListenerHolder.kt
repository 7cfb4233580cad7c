package unnamed

/**
 * The click of the menu's icon button (ComposeLambda4 kind 7 builds it with kind 2, the one kind in
 * the tree): the button tells the menu's toggle [onToggle] to open (true), the counterpart of the
 * context menu's dismiss (EventListenerEntry, which tells it false).
 */
class EventListenerHolder(private val onToggle: Function1<Boolean, *>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onToggle.invoke(true)
    }
}
