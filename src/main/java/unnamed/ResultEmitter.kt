package unnamed

/**
 * The one-shot result of a session update (FocusHandler kind 24): [succeed] with the merged data,
 * or [fail] with the reason when no update came. Handed in; its receiver is not shown.
 */
interface ResultEmitter {
    fun succeed(data: SessionData)

    fun fail(reason: Any)
}
