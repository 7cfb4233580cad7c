package unnamed

/** The toolbar's click action (ScreenContentLambda hands its DeferredAction2). */
typealias ClickCallback = Function0<Unit>

/** What the toolbar hands beside its click action: its shape holder, kept but not read. */
typealias ClickPayload = Any

/**
 * The semantics click action of a toolbar (SwitchFunction12's default kind): runs the toolbar's
 * action and reports the click handled.
 */
class ClickAction(val callback: ClickCallback, val payload: ClickPayload?) : () -> Boolean {
    /** Kind 4: the message row's button (ComposeUtils.messageRow) triggers its action target. */
    constructor(target: ActionTarget, @Suppress("UNUSED_PARAMETER") kind: Byte) : this({ target.trigger() }, null)

    override fun invoke(): Boolean {
        callback.invoke()
        return true
    }
}
