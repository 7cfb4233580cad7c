package unnamed

/**
 * A dialog's action, by kind, over its target (CallbackDispatcher flag 6 builds kind 14 over a
 * subscription). What each kind runs is not shown in the tree; the action keeps its target.
 */
class DialogAction(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
)
