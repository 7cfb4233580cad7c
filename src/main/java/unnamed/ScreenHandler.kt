package unnamed

/**
 * A screen that handles its screen events, as DispatchFunction12's function reference kind 5 calls
 * it (receiver.handle(event)). Nothing in the tree shows which screen implements it.
 */
interface ScreenHandler {
    fun handle(event: ScreenEvent)
}
